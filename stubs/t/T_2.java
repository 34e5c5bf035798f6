// Stand-in for the obfuscated compose scrolling (t.T_2), written from its callers: a remembered scroll state
// and a scroll modifier (nothing scrolls).
package t;

public class T_2 {
    public static Object a(int initial, I.l_2 composer, int changed, int defaults) {
        composer.f(-1464256199);
        Object v = composer.h();
        if (v == I.l_2.a.a()) {
            v = new int[] {initial};
            composer.z(v);
        }
        composer.F();
        return v;
    }

    public static T.ModifierChain d(T.h_2 modifier, Object state, boolean enabled, Object flingBehavior, boolean reverse, int mask, Object marker) {
        // Gives the modifier back unchanged, so nothing scrolls, unlike Compose's scroll modifier.
        return T.ModifierChain.of(modifier);
    }
}
