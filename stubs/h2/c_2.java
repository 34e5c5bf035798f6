// Stand-in for the obfuscated image transition option holder (h2.c_2), written from its callers.
package h2;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class c_2 {

    private c_2() {
    }

    /** Cross-fade transition for an image request. */
    public static DrawableTransitionOptions k() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
