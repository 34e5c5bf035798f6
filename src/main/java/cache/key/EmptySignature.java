/*
 * Glide cache key that adds no bytes to the disk cache digest and exists only as one shared
 * instance.
 */
package cache.key;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    /**
     * With the constructor private, this is the only instance, so the inherited identity equals
     * treats every use of it as equal.
     */
    private static final EmptySignature INSTANCE = new EmptySignature();

    private EmptySignature() {
    }

    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    /**
     * Leaves the digest unchanged, so including this key changes no disk cache key.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
