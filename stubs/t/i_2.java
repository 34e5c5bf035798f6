// Stand-in for the obfuscated compose border-stroke maker (t.i_2), written from its callers.
package t;

public class i_2 {
    public static BorderStroke a(float width, long color) {
        return new BorderStroke(width, new Y.SolidColor(color, null), null);
    }
}
