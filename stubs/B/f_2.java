// Stand-in for the obfuscated compose rounded-corner shape (B.f_2), written from its callers.
package B;

public class f_2 implements Y.e1_2 {
    public final float[] corners;

    public f_2(float... corners) {
        this.corners = corners;
    }
}
