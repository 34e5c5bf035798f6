// Stand-in helper for the obfuscated compose modifiers (T.h_2 / T.Modifier): an immutable list of the
// elements a screen's tree keeps (test tag, click handler, content description, layout id, composed
// factories); size, padding, colour and drawing elements are accepted and dropped.
package T;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ModifierChain implements Modifier.Companion {

    public static final ModifierChain EMPTY = new ModifierChain(Collections.emptyList());

    private final List<Object[]> elements;

    private ModifierChain(List<Object[]> elements) {
        this.elements = elements;
    }

    /** The modifier as a chain (the empty chain for null or an unknown modifier). */
    public static ModifierChain of(Object modifier) {
        // Any modifier that is not a ModifierChain becomes the empty chain, so its elements are
        // lost, whereas Compose's then keeps every modifier.
        return modifier instanceof ModifierChain ? (ModifierChain) modifier : EMPTY;
    }

    /** modifier with one more element. */
    public static ModifierChain of(Object modifier, String key, Object value) {
        return of(modifier).with(key, value);
    }

    public ModifierChain with(String key, Object value) {
        List<Object[]> l = new ArrayList<>(elements);
        l.add(new Object[] {key, value});
        return new ModifierChain(l);
    }

    /** Value of the last element with key, or null. */
    public Object get(String key) {
        Object v = null;
        for (Object[] e : elements) {
            if (key.equals(e[0])) {
                v = e[1];
            }
        }
        return v;
    }

    @Override
    public Modifier p0(Modifier other) {
        List<Object[]> l = new ArrayList<>(elements);
        l.addAll(of(other).elements);
        return new ModifierChain(l);
    }

    /** Runs the composed-modifier factories with the composer, so their elements join the chain. */
    public static ModifierChain resolve(Object modifier, I.l_2 composer) {
        ModifierChain m = of(modifier);
        if (m.get("composed") == null) {
            return m;
        }
        List<Object[]> l = new ArrayList<>();
        for (Object[] e : m.elements) {
            if ("composed".equals(e[0])) {
                Object made = I.Fn.call(e[1], EMPTY, composer, 0);
                l.addAll(resolve(made, composer).elements);
            } else {
                l.add(e);
            }
        }
        return new ModifierChain(l);
    }
}
