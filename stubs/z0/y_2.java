// Stand-in for the obfuscated compose capitalization (z0.y_2), written from its callers.
package z0;

public class y_2 {
    public static final Companion a = new Companion();

    public static class Companion {
        /** Sentences. */
        public int b() {
            return 3;
        }
    }
}
