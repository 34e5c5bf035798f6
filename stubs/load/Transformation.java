// Stand-in for Glide's Transformation under the name load.Transformation, written from its implementer (resource/wrap/IdentityTransformation.java); a Glide cache Key, as Glide's own is.
package load;

import android.content.Context;

import engine.Resource;

public interface Transformation<T> extends com.bumptech.glide.load.Key {

    /** The transformed resource, sized for {@code outWidth} x {@code outHeight}. */
    Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
