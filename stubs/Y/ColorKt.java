// Stand-in for the readable compose colour helpers (Y.ColorKt), written from its callers: c(argb) is the colour.
package Y;

public class ColorKt {
    public static long c(long argb) {
        // Returned unchanged here, where Compose shifts the ARGB value into the upper 32 bits.
        return argb;
    }
}
