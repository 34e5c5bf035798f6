/*
 * Holds the bounds as floats, the type the range sliders take: ages 18 to 99, heights 140 to 220.
 */
package config;

/**
 * Fallback bounds of the age and height (cm) range sliders, used when the form field has no options.
 */
public final class Constants {

    public static final float MIN_AGE = 18f;

    public static final float MAX_AGE = 99f;

    public static final float MIN_HEIGHT = 140f;

    public static final float MAX_HEIGHT = 220f;

    private Constants() {
    }
}
