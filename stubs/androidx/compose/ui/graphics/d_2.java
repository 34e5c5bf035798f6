// Stand-in for the obfuscated compose graphics-layer scope (androidx.compose.ui.graphics.d_2), written from its callers.
package androidx.compose.ui.graphics;

public class d_2 {
    public float rotation;
    public float scaleX;
    public float scaleY;

    public void v(float value) {
        rotation = value;
    }

    public void k(float value) {
        scaleX = value;
    }

    public void o(float value) {
        scaleY = value;
    }
}
