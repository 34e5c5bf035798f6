// Stand-in for the readable compose disposable-effect result (I.DisposableEffectResult).
package I;

public interface DisposableEffectResult {
    void dispose();
}
