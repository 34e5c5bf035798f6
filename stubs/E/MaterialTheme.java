// Stand-in for the readable compose material theme accessor (E.MaterialTheme): the same as E.i0_2.
package E;

public class MaterialTheme extends i0_2 {
    public static final MaterialTheme a = new MaterialTheme();
    public static final int b = 6;
}
