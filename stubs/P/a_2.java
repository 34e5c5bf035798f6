// Stand-in for the obfuscated compose composable lambda (P.a_2), written from its callers: a slot content
// object that calls the lambda it holds with the arguments it gets (composer and flags, or scope first).
package P;

public class a_2 implements f8.p_2, f8.q_2, f8.r_2, f8.Function2, f8.Function3 {

    /** The wrapped function. */
    public final Object lambda;

    public a_2(Object lambda) {
        this.lambda = lambda;
    }

    @Override
    public Object V(Object p1, Object p2) {
        // Calls the lambda straight, with none of the restart-scope tracking that Compose's
        // composable lambda does.
        return I.Fn.call(lambda, p1, p2);
    }

    @Override
    public Object U(Object p1, Object p2, Object p3) {
        return I.Fn.call(lambda, p1, p2, p3);
    }

    @Override
    public Object A0(Object p1, Object p2, Object p3, Object p4) {
        return I.Fn.call(lambda, p1, p2, p3, p4);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return V(p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        return U(p1, p2, p3);
    }
}
