// Stand-in for the obfuscated compose column-scope singleton (w.q_2), written from its callers.
package w;

public class q_2 implements p_2 {
    public static final q_2 a = new q_2();

    @Override
    public T.ModifierChain b(T.h_2 modifier, Object horizontalAlignment) {
        return T.ModifierChain.of(modifier);
    }
}
