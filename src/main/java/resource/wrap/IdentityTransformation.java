/*
 * Singleton Transformation that returns the given resource unchanged whatever size is requested,
 * and adds nothing to the disk cache key digest.
 */
package resource.wrap;

import engine.Resource;

import load.Transformation;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation implements Transformation {

    /**
     * Created once when the class loads and shared by every caller.
     */
    private static final Transformation instance = new IdentityTransformation();

    private IdentityTransformation() {
    }

    public static IdentityTransformation getInstance() {
        // The cast always succeeds because the field is constructed as an IdentityTransformation.
        return (IdentityTransformation) instance;
    }

    @Override
    public Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
