// Stand-in helper for the compose composition locals read through I.l_2.J: a key with a default value.
package I;

import java.util.function.Function;

public final class Local {
    final String name;
    final Function<Screen, Object> defaultValue;

    public Local(String name, Function<Screen, Object> defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        return "Local(" + name + ")";
    }
}
