// Stand-in for the obfuscated compose material text (E.b1_2), written from its callers: b() puts a "text"
// node with the text into the tree; c() is the composition-local key of the current text style.
package E;

public class b1_2 {
    private static final I.Local TEXT_STYLE = new I.Local("textStyle", s -> t0.G_2.d.a());

    public static void b(Object text, T.h_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object decoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, I.l_2 composer,
            int changed, int changed1, int defaults) {
        composer.leaf("text", modifier).text = text == null ? null : text.toString();
    }

    public static void b(Object text, T.h_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent,
            Object onTextLayout, I.l_2 composer, int changed, int changed1, int defaults) {
        composer.leaf("text", modifier).text = text == null ? null : text.toString();
    }

    public static I.Local c() {
        return TEXT_STYLE;
    }
}
