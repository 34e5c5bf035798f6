// Stand-in for the obfuscated compose local keyboard controller (androidx.compose.ui.platform.u0_2), written
// from its callers: a_5.b(composer, c) gives the software-keyboard controller.
package androidx.compose.ui.platform;

public class u0_2 {
    public static final Companion a_5 = new Companion();
    public static final int c = 0;

    public static class Companion {
        public y1_2 b(I.l_2 composer, int changed) {
            return new y1_2();
        }
    }
}
