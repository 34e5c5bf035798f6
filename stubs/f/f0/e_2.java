// Stand-in for the string test of the older copy (f.f0.e_2), written from its callers.
package f.f0;

public final class e_2 {

    private e_2() {
    }

    /** Whether {@code s} contains {@code other} (same as p8.g_2.x). */
    public static boolean t(String s, String other, boolean ignoreCase, int mask, Object marker) {
        return p8.g_2.x(s, other, ignoreCase, mask, marker);
    }
}
