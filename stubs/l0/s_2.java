// Stand-in for the obfuscated compose coordinates helper (l0.s_2), written from its callers: b() gives the
// bounds (all zero, nothing is laid out); e() is the top.
package l0;

public class s_2 {
    private final float top;

    s_2(float top) {
        this.top = top;
    }

    public static s_2 b(r_2 coordinates) {
        return new s_2(0f);
    }

    public float e() {
        return top;
    }
}
