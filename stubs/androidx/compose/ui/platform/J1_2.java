// Stand-in for the obfuscated compose view configuration (androidx.compose.ui.platform.J1_2), written from its callers.
package androidx.compose.ui.platform;

/** The obfuscated name of compose's ViewConfiguration (callers cast what they read to it). */
public interface J1_2 extends ViewConfiguration {
    J1_2 DEFAULT = new J1_2() {
        @Override
        public long getLongPressTimeoutMillis() {
            return 400;
        }

        @Override
        public long getDoubleTapTimeoutMillis() {
            return 300;
        }

        @Override
        public long getDoubleTapMinTimeMillis() {
            return 40;
        }

        @Override
        public float getTouchSlop() {
            return 8f;
        }
    };
}
