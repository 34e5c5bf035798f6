/*
 * Both static accessors simply return k_2.v.a(), and the private constructor leaves the class with
 * no instances.
 */
package theme;

import y0.k_2;

/**
 * The font families the form headers and account screens draw their texts with; both are the
 * default family.
 */
public final class AppFonts {

    private AppFonts() {
    }

    public static k_2 fontFamily() {
        return k_2.v.a();
    }

    public static k_2 defaultFontFamily() {
        return k_2.v.a();
    }
}
