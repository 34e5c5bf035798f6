// Stand-in for the obfuscated compose animate-colour-as-state (r.v_2), written from its callers: the state is
// the target colour at once.
package r;

public class v_2 {
    public static I.K0_2 b(long targetColor, Object spec, String label, Object finishedListener, I.l_2 composer, int changed, int defaults) {
        final Y.C0_2 color = new Y.C0_2(targetColor);
        // The state holds the target colour at once, where Compose's animateColorAsState moves
        // toward it over the spec.
        return () -> color;
    }
}
