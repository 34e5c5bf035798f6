// Stand-in for the readable constraint-layout vertical anchors (H0.VerticalAnchors): the same as H0.z_2.
package H0;

public class VerticalAnchors {
    public static class DefaultImpls extends z_2.a_2 {
    }
}
