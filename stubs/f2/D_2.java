// Stand-in for the obfuscated mark-supporting buffered input stream (f2.D_2), written from its callers.
package f2;

import java.io.InputStream;

/** Glide's RecyclableBufferedInputStream under this name. */
public class D_2 extends com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream {

    public D_2(InputStream in, Z1.b_2 arrayPool) {
        super(in, arrayPool);
    }
}
