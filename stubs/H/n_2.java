// Stand-in for the obfuscated compose ripple (H.n_2), written from its callers.
package H;

public class n_2 {
    public static t.y_2 e(boolean bounded, float radius, long color, I.l_2 composer, int changed, int defaults) {
        // Bounded, radius and color are ignored here, while Compose's ripple draws with them.
        return new t.y_2();
    }
}
