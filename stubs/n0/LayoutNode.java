// Stand-in for the readable compose layout node (n0.LayoutNode): the same as n0.g_2.
package n0;

public class LayoutNode extends g_2 {
    public static final Companion q = new Companion();

    public static class Companion extends g_2.a_2 {
    }
}
