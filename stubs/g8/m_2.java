// Stand-in for the obfuscated bound function-reference base (g8.m_2), written from its callers.
package g8;

/**
 * Base of bound function references ({@code viewModel::onSubmitForm}):
 * {@code super(arity, receiver, owner, name, signature, flags)}; {@code v} holds the receiver.
 * Hands on to Kotlin's FunctionReferenceImpl (equality by owner, name, signature and receiver).
 */
public abstract class m_2 extends kotlin.jvm.internal.FunctionReferenceImpl {

    protected final Object v;

    public m_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.v = receiver;
    }

    public Object invoke(Object p1) {
        return ((f8.l_2) this).Z(p1);
    }

    public Object invoke(Object p1, Object p2) {
        return ((f8.p_2) this).V(p1, p2);
    }

    public Object invoke(Object p1, Object p2, Object p3) {
        return ((f8.q_2) this).U(p1, p2, p3);
    }
}
