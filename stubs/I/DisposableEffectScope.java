// Stand-in for the readable compose disposable-effect scope (I.DisposableEffectScope): receiver of the effect block.
package I;

public class DisposableEffectScope {
}
