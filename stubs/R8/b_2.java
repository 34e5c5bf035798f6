// Stand-in for the obfuscated map-capacity helper (R8.b_2), written from its callers.
package R8;

public final class b_2 {

    private b_2() {
    }

    /** Initial HashMap capacity that holds {@code expectedSize} entries without rehashing. */
    public static int a(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
