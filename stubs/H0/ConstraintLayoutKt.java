// Stand-in for the readable constraint-layout entry point (H0.ConstraintLayoutKt): the same as H0.j_2.g.
package H0;

public class ConstraintLayoutKt extends j_2 {
    public static S7.IntentExtra g(int optimizationLevel, ConstraintLayoutScope scope, I.MutableState remeasureRequester,
            ConstraintLayoutState state, I.Composer composer, int changed) {
        S7.o_2 p = j_2.g(optimizationLevel, scope, remeasureRequester, state, composer, changed);
        return new S7.IntentExtra(p.a(), p.b());
    }
}
