// Stand-in for the obfuscated compose view configuration (androidx.compose.ui.platform.J1_2), written from its callers.
package androidx.compose.ui.platform;

public interface J1_2 extends ViewConfiguration {
    J1_2 DEFAULT = new J1_2() {
        @Override
        public long getLongPressTimeoutMillis() {
            return android.view.ViewConfiguration.getLongPressTimeout();
        }

        @Override
        public long getDoubleTapTimeoutMillis() {
            return android.view.ViewConfiguration.getDoubleTapTimeout();
        }

        @Override
        public long getDoubleTapMinTimeMillis() {
            return 40;
        }

        @Override
        public float getTouchSlop() {
            return android.view.ViewConfiguration.getTouchSlop();
        }
    };
}
