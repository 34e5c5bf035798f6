// Stand-in for the obfuscated compose coordinates helper (l0.s_2), written from its callers: b() gives the
// bounds (all zero, nothing is laid out).
package l0;

public class s_2 {
    public static android.graphics.RectF b(r_2 coordinates) {
        return new android.graphics.RectF();
    }
}
