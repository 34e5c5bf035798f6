// Stand-in for the obfuscated compose column measure policy (w.n_2), written from its callers (static, as
// callers also use a null receiver).
package w;

public class n_2 {
    public static l0.MeasurePolicy a(Object verticalArrangement, Object horizontalAlignment, I.l_2 composer, int changed) {
        return l0.MeasurePolicy.COLUMN;
    }
}
