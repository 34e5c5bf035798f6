// Stand-in for the readable compose border stroke (t.BorderStroke): the same as t.h_2.
package t;

public class BorderStroke extends h_2 {
    public BorderStroke(float width, Object brush, Object marker) {
        super(width, brush, marker);
    }
}
