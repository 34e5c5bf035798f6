// Stand-in for Kotlin's string helpers (with their default-argument entries) under the name text.TextUtils, written from its caller (ui/webview/WebViewActivity.java); hands on to kotlin.text.StringsKt.
package text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Each {@code $default} entry takes the arguments, then a mask whose bits mark the arguments left
 * to their defaults (bit 1: ignoreCase, default false; bit 2: limit, default 0), then an unused
 * marker.
 */
public final class TextUtils {

    private TextUtils() {
    }

    public static List<String> split$default(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        if ((mask & 2) != 0) ignoreCase = false;
        if ((mask & 4) != 0) limit = 0;
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }

    public static boolean startsWith$default(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) ignoreCase = false;
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean contains$default(CharSequence text, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        if ((mask & 2) != 0) ignoreCase = false;
        return StringsKt.contains(text, other, ignoreCase);
    }
}
