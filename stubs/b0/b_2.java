// Stand-in for the obfuscated compose painter (b0.b_2), written from its callers: the resource it paints.
package b0;

public class b_2 {
    public final int resId;

    public b_2(int resId) {
        this.resId = resId;
    }
}
