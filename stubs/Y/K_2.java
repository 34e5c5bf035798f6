// Stand-in for the obfuscated compose bitmap wrapper (Y.K_2), written from its callers.
package Y;

public class K_2 {
    public static I0_2 c(android.graphics.Bitmap bitmap) {
        return new I0_2(bitmap);
    }
}
