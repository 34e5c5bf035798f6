// Stand-in for the readable compose clip modifier (V.ClipKt): the same as V.d_2.
package V;

public class ClipKt extends d_2 {
    public static T.ModifierChain clip(T.h_2 modifier, Object shape) {
        return a(modifier, shape);
    }
}
