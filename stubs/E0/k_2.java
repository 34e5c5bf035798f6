// Stand-in for the obfuscated compose text decoration (E0.k_2), written from its callers.
package E0;

public class k_2 {
    public static final Companion b = new Companion();

    public static class Companion {
        /** Underline. */
        public k_2 d() {
            return new k_2();
        }
    }
}
