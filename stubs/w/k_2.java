// Stand-in for the obfuscated compose box container (w.k_2), written from its callers: the content runs in
// a layout node of the tree with the box scope.
package w;

public class k_2 {
    public static void a(T.h_2 modifier, Object alignment, boolean propagateMinConstraints, Object content, I.l_2 composer, int changed, int defaults) {
        composer.open("layout", modifier);
        I.Fn.content(content, j_2.a, composer);
        composer.close();
    }
}
