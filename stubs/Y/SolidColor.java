// Stand-in for the readable compose solid-colour brush (Y.SolidColor): the same as Y.f1_2.
package Y;

public class SolidColor extends f1_2 {
    public SolidColor(long color, Object marker) {
        super(color, marker);
    }
}
