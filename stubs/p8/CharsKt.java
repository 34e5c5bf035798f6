// Stand-in for the readable char helpers p8.CharsKt (twin of p8.a_2), written from its callers.
package p8;

import java.util.Locale;

public final class CharsKt extends a_2 {

    private CharsKt() {
    }

    public static String titlecase(char c, Locale locale) {
        return e(c, locale);
    }
}
