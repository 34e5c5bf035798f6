// Stand-in for the obfuscated compose text overflow (E0.u_2), written from its callers.
package E0;

public class u_2 {
    public static final a_2 a = new a_2();

    public static class a_2 {
        /** Ellipsis. */
        public int b() {
            return 2;
        }

        /** Clip. */
        public int c() {
            return 1;
        }
    }
}
