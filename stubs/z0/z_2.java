// Stand-in for the obfuscated compose keyboard type (z0.z_2), written from its callers.
package z0;

public class z_2 {
    public static final Companion a = new Companion();

    public static class Companion {
        /** Email. */
        public int c() {
            return 6;
        }

        /** Number. */
        public int e() {
            return 3;
        }

        /** Password. */
        public int f() {
            return 7;
        }

        /** Phone. */
        public int g() {
            return 4;
        }

        /** Text. */
        public int h() {
            return 1;
        }
    }
}
