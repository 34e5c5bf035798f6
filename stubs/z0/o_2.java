// Stand-in for the obfuscated compose IME action (z0.o_2), written from its callers.
package z0;

public class o_2 {
    public static final Companion b = new Companion();

    public static class Companion {
        /** Done. */
        public int b() {
            return 7;
        }

        /** Next. */
        public int d() {
            return 6;
        }

        /** Default. */
        public int e() {
            return 1;
        }
    }
}
