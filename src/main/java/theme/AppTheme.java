/*
 * These are static pass-throughs only: the gender colour comes from ColorUtils.getGenderColor and
 * the font family from AppFonts.fontFamily, unchanged.
 */
package theme;

import app.config.ColorUtils;

import y0.k_2;

/**
 * The theme values of the search screens: the primary colour picked by the member's gender and the
 * app's font family.
 */
public final class AppTheme {

    private AppTheme() {
    }

    public static int colorsForGender(int gender) {
        return ColorUtils.getGenderColor(gender);
    }

    public static k_2 fontFamily() {
        return AppFonts.fontFamily();
    }
}
