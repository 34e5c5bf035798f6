// Stand-in for the null-check helpers of the older copy (f.a0.c.l, same roles as g8.p_2), written from its callers.
package f.a0.c;

public final class l extends g8.p_2 {

    private l() {
    }

    /** Checks a parameter. */
    public static void e(Object value, String name) {
        h(value, name);
    }

    /** Checks an expression result. */
    public static void d(Object value, String expression) {
        g(value, expression);
    }

    /** Null-safe equals. */
    public static boolean a(Object first, Object second) {
        return c(first, second);
    }

    /** Throws for an unset late-init property. */
    public static void r(String propertyName) {
        v(propertyName);
    }
}
