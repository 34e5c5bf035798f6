// Stand-in for Kotlin's pair maker under the name core.ExtraFactory, written from its caller (ui/webview/WebViewActivity.java); hands on to kotlin.TuplesKt.
package core;

import kotlin.Pair;

public final class ExtraFactory {

    private ExtraFactory() {
    }

    /** An intent extra: the key paired with its value. */
    public static Pair<String, Object> of(String key, Object value) {
        return kotlin.TuplesKt.to(key, value);
    }
}
