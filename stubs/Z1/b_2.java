// Stand-in for the obfuscated byte array pool type (Z1.b_2), written from its callers.
package Z1;

/** Glide's ArrayPool under this name. */
public interface b_2 extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
