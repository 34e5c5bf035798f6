// Stand-in for the obfuscated compose text style (t0.G_2), written from its callers: the readable
// t0.TextStyle under its obfuscated name, with the constructor, copy c() and companion d.
package t0;

public class G_2 extends TextStyle {

    public static final Companion d = new Companion();

    public static class Companion {
        /** Default style. */
        public G_2 a() {
            return new G_2(0L, 14L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 0, null);
        }
    }

    public G_2(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            Object fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
            Object localeList, long background, Object textDecoration, Object shadow, Object textAlign,
            Object textDirection, long lineHeight, Object textIndent, Object platformStyle, Object lineHeightStyle,
            Object lineBreak, Object hyphens, int mask, Object marker) {
        // Keeps only colour, size, weight and family; Compose's TextStyle keeps every argument.
        super(color, fontSize, fontWeight, fontFamily);
    }

    /** Copy of style with the given colour, font size and weight (zero and null keep the style's own). */
    public static G_2 c(G_2 style, long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
            Object fontFamily, Object fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, Object textDecoration, Object shadow,
            Object drawStyle, Object textAlign, long lineHeight, Object textDirection, Object textIndent,
            Object platformStyle, Object lineHeightStyle, Object lineBreak, int mask, Object marker) {
        TextStyle s = style == null ? d.a() : style;
        // The copy drops all other settings of the style, which Compose's copy keeps.
        return new G_2(color != 0L ? color : s.color, fontSize != 0L ? fontSize : s.fontSize,
                fontWeight != null ? fontWeight : s.fontWeight, null, null, fontFamily != null ? fontFamily : s.fontFamily,
                null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 0, null);
    }

    /** Font family. */
    public y0.k_2 j() {
        return fontFamily instanceof y0.k_2 ? (y0.k_2) fontFamily : null;
    }
}
