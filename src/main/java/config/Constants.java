package config;

/**
 * Fallback bounds of the age range slider, used when the form field has no age options.
 */
public final class Constants {

    public static final float MIN_AGE = 18f;

    public static final float MAX_AGE = 99f;

    private Constants() {
    }
}
