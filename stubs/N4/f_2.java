// Stand-in for the obfuscated JSON array (N4.f_2), written from its callers.
package N4;

import java.util.Iterator;

/** JSON array: {@code size()}, {@code A(index)} element; iterable. */
public abstract class f_2 extends JsonElement implements Iterable<g_2> {

    f_2(com.google.gson.JsonArray json) {
        super(json);
    }

    final com.google.gson.JsonArray array() {
        return (com.google.gson.JsonArray) json;
    }

    public int size() {
        return array().size();
    }

    public JsonElement A(int index) {
        return wrap(array().get(index));
    }

    @Override
    public Iterator<g_2> iterator() {
        final Iterator<com.google.gson.JsonElement> it = array().iterator();
        return new Iterator<g_2>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public g_2 next() {
                return wrap(it.next());
            }
        };
    }
}
