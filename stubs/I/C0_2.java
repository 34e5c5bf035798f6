// Stand-in for the obfuscated compose state factories (I.C0_2), written from its callers: mutable state,
// state collected from a flow or live data, derived state, state list and state map.
package I;

public class C0_2 {

    /** Collects a StateFlow or LiveData as state: its value is read each time, and a change recomposes the screen. */
    public static State b(final Object flow, Object context, l_2 composer, int changed, int defaults) {
        if (Screen.current() != null && (flow instanceof kotlinx.coroutines.flow.StateFlow || flow instanceof androidx.lifecycle.LiveData)) {
            Screen.current().watch(flow);
        }
        return new State() {
            @Override
            public Object getValue() {
                if (flow instanceof kotlinx.coroutines.flow.StateFlow) {
                    return ((kotlinx.coroutines.flow.StateFlow) flow).getValue();
                }
                if (flow instanceof androidx.lifecycle.LiveData) {
                    return ((androidx.lifecycle.LiveData) flow).getValue();
                }
                return null;
            }
        };
    }

    /** Derived state: the calculation runs on each read. */
    public static State c(final Object calculation) {
        return new State() {
            @Override
            public Object getValue() {
                // Compose's derivedStateOf instead caches the result and recalculates only after a
                // state it read has changed.
                return Fn.call(calculation);
            }
        };
    }

    /** State-backed list. */
    public static R.s_2 d() {
        return new R.s_2();
    }

    /** State-backed map. */
    public static R.u_2 e() {
        return new R.u_2();
    }

    /** Mutable state holding value. */
    public static MutableState g(Object value, Object policy, int mask, Object marker) {
        // The policy is ignored here, while Compose's mutableStateOf uses it to decide whether a
        // write counts as a change.
        return new StateHolder(value);
    }
}
