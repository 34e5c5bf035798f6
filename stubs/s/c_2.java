// Stand-in for the obfuscated compose animate-as-state (s.c_2), written from its callers: the state jumps to
// the target at once and the finished listener is called with it.
package s;

public class c_2 {
    public static I.K0_2 c(float targetDp, Object spec, String label, Object finishedListener, I.l_2 composer, int changed, int defaults) {
        return target(new F0.h_2(targetDp), finishedListener, composer);
    }

    public static I.K0_2 e(float target, Object spec, float threshold, String label, Object finishedListener, I.l_2 composer, int changed, int defaults) {
        return target(target, finishedListener, composer);
    }

    /**
     * The state is the target at once and the listener runs in this same composition, where
     * Compose animates first and calls it when done.
     */
    static I.K0_2 target(Object target, Object finishedListener, I.l_2 composer) {
        composer.f(-1994373980);
        Object last = composer.h();
        if (!java.util.Objects.equals(last, target)) {
            composer.z(target);
            if (last != I.l_2.a.a() && finishedListener != null) {
                I.Fn.call(finishedListener, target);
            }
        }
        composer.F();
        return () -> target;
    }
}
