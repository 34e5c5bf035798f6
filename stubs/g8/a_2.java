// Stand-in for the obfuscated adapted function-reference base (g8.a_2), written from its callers.
package g8;

/**
 * Base of adapted function references: {@code super(arity, receiver, owner, name, signature,
 * flags)}; {@code h} holds the receiver. Hands on to Kotlin's AdaptedFunctionReference.
 */
public abstract class a_2 extends kotlin.jvm.internal.AdaptedFunctionReference {

    protected final Object h;

    public a_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.h = receiver;
    }

    public Object invoke(Object p1) {
        return ((f8.l_2) this).Z(p1);
    }
}
