// Stand-in for Glide's precondition helper under the name util.Preconditions, written from its caller (resource/wrap/WrappedResource.java); hands on to com.bumptech.glide.util.Preconditions.
package util;

public class Preconditions {

    protected Preconditions() {
    }

    /** Returns {@code reference}; throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T reference) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(reference);
    }
}
