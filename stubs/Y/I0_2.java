// Stand-in for the obfuscated compose image bitmap (Y.I0_2), written from its callers: wraps an Android bitmap.
package Y;

public class I0_2 {
    public final android.graphics.Bitmap bitmap;

    public I0_2(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Companion (receiver of extension functions). */
    public static class a_2 {
    }
}
