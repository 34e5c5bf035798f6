// Stand-in for the obfuscated compose row measure policy (w.S_2), written from its callers.
package w;

public class S_2 {
    public static l0.MeasurePolicy a(Object horizontalArrangement, Object verticalAlignment, I.l_2 composer, int changed) {
        // Ignores arrangement and alignment, which Compose's row policy uses.
        return l0.MeasurePolicy.ROW;
    }
}
