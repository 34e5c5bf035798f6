package app.config;

import Y.E0_2;

/**
 * Utility class for obtaining color values based on gender.
 * <p>
 * This singleton object provides mappings for:
 * <ul>
 *   <li>Male → Blue</li>
 *   <li>Female → Pink</li>
 *   <li>Admin → Green</li>
 *   <li>Other → Grey</li>
 * </ul>
 */
public final class GenderColors {
    public static final GenderColors instance = new GenderColors();

    private GenderColors() {}

    /**
     * Returns the color based on the provided gender code.
     *
     * @param gender Gender code to map to a color.
     * @return the color value built from the matching ARGB value.
     */
    public final long getGenderArgb(Integer gender) {
        long longColor;

        if (gender == null) {
            // Held as a long so the opaque alpha byte does not make the literal negative. E0_2.c
            // produces the returned value.
            longColor = 0xFF646464L;
        } else {
            switch (gender) {
                case 0:
                    // Male
                    longColor = 0xFF007EA5L;
                    break;
                case 1:
                    // Female
                    longColor = 0xFFAB147EL;
                    break;
                case 2:
                    // Admin
                    longColor = 0xFF09A92BL;
                    break;
                default:
                    longColor = 0xFF646464L;
                    break;
            }
        }

        return E0_2.c(longColor);
    }
}
