// Stand-in for the obfuscated compose colour conversion (Y.E0_2), written from its callers: c(colour) is the ARGB value.
package Y;

public class E0_2 {
    public static long c(long color) {
        // Returned unchanged here, where Compose takes the upper 32 bits of an sRGB colour.
        return color;
    }
}
