// Stand-in for the obfuscated compose row-scope singleton (w.V_2), written from its callers.
package w;

public class V_2 implements U_2 {
    public static final V_2 a = new V_2();

    @Override
    public T.ModifierChain b(T.h_2 modifier) {
        return T.ModifierChain.of(modifier);
    }
}
