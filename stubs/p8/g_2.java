// Stand-in for the obfuscated string helpers (p8.g_2), written from its callers.
package p8;

import kotlin.text.StringsKt;

/** String helpers; hand on to Kotlin's StringsKt. The trailing (mask, marker) pair fills defaults. */
public class g_2 {

    protected g_2() {
    }

    /** The first {@code n} characters. */
    public static String o0(String s, int n) {
        return StringsKt.take(s, n);
    }

    /** Whether {@code s} contains {@code other}. */
    public static boolean x(String s, String other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(s, other, (mask & 2) != 0 ? false : ignoreCase);
    }

    /** Whether the two strings are equal. */
    public static boolean l(String s, String other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.equals(s, other, (mask & 2) != 0 ? false : ignoreCase);
    }

    /** First index of {@code other} from {@code start}, or -1. */
    public static int I(CharSequence s, String other, int start, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.indexOf(s, other, (mask & 2) != 0 ? 0 : start, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** Last index of {@code other} up to {@code start}, or -1. */
    public static int N(CharSequence s, String other, int start, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.lastIndexOf(s, other, (mask & 2) != 0 ? StringsKt.getLastIndex(s) : start, (mask & 4) != 0 ? false : ignoreCase);
    }

    /** UTF-8 bytes. */
    public static byte[] h(String s) {
        return StringsKt.encodeToByteArray(s);
    }
}
