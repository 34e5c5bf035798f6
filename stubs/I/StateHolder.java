// Stand-in helper for the compose state factories (I.C0_2): a plain mutable state holder; setting a new
// value marks the screen for recomposition.
package I;

import java.util.Objects;

public class StateHolder implements MutableState<Object> {
    private Object value;
    private final Screen screen;

    public StateHolder(Object value) {
        this.value = value;
        this.screen = Screen.current();
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            // With no screen current at construction, a change recomposes nothing, whereas Compose
            // state notifies its readers.
            if (screen != null) {
                screen.invalidate();
            }
        }
    }

    @Override
    public String toString() {
        return "State(" + value + ")";
    }
}
