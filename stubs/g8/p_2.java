// Stand-in for the obfuscated null-check helpers (g8.p_2), written from its callers.
package g8;

/** Null checks and equality; hands on to Kotlin's Intrinsics. */
public class p_2 {

    protected p_2() {
    }

    /** Checks a parameter; {@code name} is the parameter name. */
    public static void h(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** Checks an expression result; {@code expression} is its source text. */
    public static void g(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Bare not-null check. */
    public static void e(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** Null-safe equals. */
    public static boolean c(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Throws for an unset late-init property. */
    public static void v(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
