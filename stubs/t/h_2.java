// Stand-in for the obfuscated compose border stroke (t.h_2), written from its callers.
package t;

public class h_2 {
    public final float width;
    public final Object brush;

    public h_2(float width, Object brush, Object marker) {
        this.width = width;
        this.brush = brush;
    }
}
