// Stand-in for the obfuscated constraint-layout entry points (H0.j_2), written from its callers: a() builds a
// constraint set, g()/h() give the measure policy (and for g() the remeasure callback).
package H0;

public class j_2 {
    public static ConstraintSet a(Object builder) {
        I.Fn.call(builder, new s_2());
        return new ConstraintSet();
    }

    public static S7.o_2 g(int optimizationLevel, l_2 scope, I.X_2 remeasureRequester, C_2 measurer, I.l_2 composer, int changed) {
        return new S7.o_2(l0.MeasurePolicy.CONSTRAINT, new Remeasure(remeasureRequester));
    }

    public static l0.F_2 h(int optimizationLevel, I.X_2 needsUpdate, p_2 constraintSet, C_2 measurer, I.l_2 composer, int changed) {
        return l0.MeasurePolicy.CONSTRAINT;
    }

    /** Remeasure callback: flips the requester state. */
    static final class Remeasure implements f8.a_2, f8.Function0, f8.NavigationHandler {
        private final I.X_2 requester;

        Remeasure(I.X_2 requester) {
            this.requester = requester;
        }

        @Override
        public Object z() {
            if (requester != null) {
                Object v = requester.getValue();
                requester.setValue(v instanceof Boolean ? !((Boolean) v) : v);
            }
            return S7.z_2.a;
        }

        @Override
        public Object invoke() {
            return z();
        }
    }
}
