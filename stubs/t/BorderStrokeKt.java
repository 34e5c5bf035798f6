// Stand-in for the readable compose border-stroke maker (t.BorderStrokeKt): the same as t.i_2.
package t;

public class BorderStrokeKt extends i_2 {
}
