// Stand-in for the readable compose text style (t0.TextStyle), written from its callers: colour, font size,
// weight and family of a text.
package t0;

public class TextStyle {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontFamily;

    protected TextStyle(long color, long fontSize, Object fontWeight, Object fontFamily) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
    }

    /** Font size. */
    public long l() {
        return fontSize;
    }
}
