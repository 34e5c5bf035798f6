/*
 * A stateless helper that puts pixel sizes into templated picture addresses.
 */
package config;

/**
 * Picture addresses sized for the view that shows them.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Fills the {width}x{height} placeholder of a picture address with the given size; an address
     * without the placeholder, or a null one, is returned as it is.
     */
    public static String resizeUrl(String url, int width, int height) {
        if (url == null) {
            return null;
        }
        // Example: "a/{width}x{height}.jpg" with 200 and 300 becomes "a/200x300.jpg"; every
        // occurrence is replaced.
        return url.replace("{width}", Integer.toString(width)).replace("{height}", Integer.toString(height));
    }
}
