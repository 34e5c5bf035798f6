// Stand-in for the readable constraint-layout horizontal anchors (H0.HorizontalAnchors): the same as H0.F_2.
package H0;

public class HorizontalAnchors {
    public static class DefaultImpls extends F_2.a_2 {
    }
}
