// Stand-in for the obfuscated compose box-scope singleton (w.j_2), written from its callers.
package w;

public class j_2 implements i_2 {
    public static final j_2 a = new j_2();

    @Override
    public T.ModifierChain a(T.h_2 modifier, Object alignment) {
        return T.ModifierChain.of(modifier);
    }
}
