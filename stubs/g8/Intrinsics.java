// Stand-in for the readable null-check helpers g8.Intrinsics (twin of g8.p_2), written from its callers.
package g8;

/** Readable names beside the obfuscated ones inherited from p_2. */
public class Intrinsics extends p_2 {

    protected Intrinsics() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        h(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        g(value, expression);
    }

    public static void checkNotNull(Object value) {
        e(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return c(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        v(propertyName);
    }

    /** Compares two numbers: negative, zero or positive. */
    public static int k(long first, long second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }
}
