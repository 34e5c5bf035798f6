// Stand-in for the obfuscated char helpers (p8.a_2), written from its callers.
package p8;

import java.util.Locale;

public class a_2 {

    protected a_2() {
    }

    /** Title-case form of a character in the given locale. */
    public static String e(char c, Locale locale) {
        return kotlin.text.CharsKt.titlecase(c, locale);
    }
}
