// Stand-in for the obfuscated Kotlin lambda base (g8.q_2), written from its callers.
package g8;

/**
 * Base of the compiled lambda objects: {@code super(arity)}. Hands on to Kotlin's own lambda
 * base. The invoke bridges let a lambda that overrides only Z/V/U answer the readable
 * {@code invoke} of f8.Function1/2/3 too.
 */
@SuppressWarnings("rawtypes")
public abstract class q_2 extends kotlin.jvm.internal.Lambda {

    public q_2(int arity) {
        super(arity);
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
