// Stand-in for the obfuscated compose focus direction (androidx.compose.ui.focus.d_2), written from its callers.
package androidx.compose.ui.focus;

public class d_2 {
    public static final Companion b = new Companion();

    public static class Companion {
        /** Next. */
        public int a() {
            return 1;
        }
    }
}
