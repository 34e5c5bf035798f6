// Stand-in for the obfuscated compose constraints box container (w.k_2), written from its callers: the content runs
// in a layout node of the tree with the constraints box scope.
package w;

public class k_2 {
    private static final l_2 SCOPE = (modifier, alignment) -> j_2.a.a(modifier, alignment);

    public static void a(T.h_2 modifier, Object alignment, boolean propagateMinConstraints, Object content, I.l_2 composer, int changed, int defaults) {
        composer.open("layout", modifier);
        I.Fn.content(content, SCOPE, composer);
        composer.close();
    }
}
