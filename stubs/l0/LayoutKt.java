// Stand-in for the readable compose layout (l0.LayoutKt): the same as l0.v_2.
package l0;

public class LayoutKt extends v_2 {
}
