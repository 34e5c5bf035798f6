// Stand-in for the readable compose effects holder (I.EffectsKt), written from its callers: DisposableEffect
// runs its effect when the key is new and disposes the previous result.
package I;

public class EffectsKt {
    public static void DisposableEffect(Object key, Object effect, Composer composer, int changed) {
        composer.f(-1371986847);
        Object oldKey = composer.h();
        if (!java.util.Objects.equals(oldKey, key)) {
            composer.z(key);
            Object old = composer.h();
            if (old instanceof DisposableEffectResult) {
                ((DisposableEffectResult) old).dispose();
            }
            Object result = Fn.call(effect, new DisposableEffectScope());
            composer.z(result);
            if (result instanceof DisposableEffectResult) {
                composer.screen().onDispose((DisposableEffectResult) result);
            }
        } else {
            composer.h();
        }
        composer.F();
    }
}
