// Stand-in for the obfuscated int aggregate helper (J8.a_2), written from its callers.
package J8;

public final class a_2 {

    private a_2() {
    }

    /** The largest of the values. */
    public static int a(int[] values) {
        int max = values[0];
        for (int value : values) {
            max = Math.max(max, value);
        }
        return max;
    }
}
