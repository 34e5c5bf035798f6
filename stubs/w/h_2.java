// Stand-in for the obfuscated compose box (w.h_2), written from its callers: h() is the box measure policy,
// a() an empty box (a layout node carrying the modifier's tag and click handler).
package w;

public class h_2 {
    public static void a(T.h_2 modifier, I.l_2 composer, int changed) {
        composer.leaf("layout", modifier);
    }

    public static l0.MeasurePolicy h(Object alignment, boolean propagateMinConstraints, I.l_2 composer, int changed) {
        // Ignores alignment and propagateMinConstraints, which Compose's box policy uses.
        return l0.MeasurePolicy.BOX;
    }
}
