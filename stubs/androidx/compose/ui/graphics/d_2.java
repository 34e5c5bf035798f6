// Stand-in for the obfuscated compose graphics-layer scope (androidx.compose.ui.graphics.d_2), written from its callers.
package androidx.compose.ui.graphics;

public class d_2 {
    public float rotation;
    /**
     * Scale starts at 0 here, where Compose's graphics layer scope starts it at 1.
     */
    public float scaleX;
    public float scaleY;

    public Object shape;
    public float alpha = 1f;
    public boolean clip;
    public float translationX;
    public float translationY;

    public void G(Object shape) {
        this.shape = shape;
    }

    public void b(float alpha) {
        this.alpha = alpha;
    }

    public void d0(boolean clip) {
        this.clip = clip;
    }

    public void g(float rotation) {
        this.rotation = rotation;
    }

    public void n(float x) {
        translationX = x;
    }

    public void j(float y) {
        translationY = y;
    }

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
