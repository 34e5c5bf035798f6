// Stand-in for Glide's engine Resource under the name engine.Resource (used by resource/wrap/*), the served com.bumptech.glide.load.engine.Resource, which it extends.
package engine;

public interface Resource<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
}
