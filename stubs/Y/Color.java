// Stand-in for the readable compose colour (Y.Color): the same as Y.C0_2.
package Y;

public class Color extends C0_2 {
    public static final Companion b = new Companion();

    public Color(long value) {
        super(value);
    }

    public static class Companion extends C0_2.a_2 {
    }
}
