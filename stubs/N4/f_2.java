// Stand-in for the obfuscated JSON array (N4.f_2), written from its callers.
package N4;

import java.util.Iterator;

/** JSON array: {@code size()}, {@code A(index)} element; iterable. */
public abstract class f_2 extends gson.JsonElement implements Iterable<gson.JsonElement> {

    protected f_2(com.google.gson.JsonArray json) {
        super(json);
    }

    final com.google.gson.JsonArray array() {
        return (com.google.gson.JsonArray) ((g_2) this).json;
    }

    public int size() {
        return array().size();
    }

    /** The Gson array underneath. */
    @Override
    public com.google.gson.JsonArray gson() {
        return array();
    }

    public gson.JsonElement A(int index) {
        return wrap(array().get(index));
    }

    @Override
    public Iterator<gson.JsonElement> iterator() {
        final Iterator<com.google.gson.JsonElement> it = array().iterator();
        return new Iterator<gson.JsonElement>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public gson.JsonElement next() {
                return wrap(it.next());
            }
        };
    }
}
