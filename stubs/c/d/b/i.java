// Stand-in for the JSON array of the older JSON-tree copy (c.d.b.i), written from its callers.
package c.d.b;

import java.util.Iterator;

/** JSON array: {@code size()}, {@code v(index)} element; iterable. */
public final class i extends l implements Iterable<l> {

    i(com.google.gson.JsonArray json) {
        super(json);
    }

    private com.google.gson.JsonArray array() {
        return (com.google.gson.JsonArray) json;
    }

    public int size() {
        return array().size();
    }

    public l v(int index) {
        return wrap(array().get(index));
    }

    @Override
    public Iterator<l> iterator() {
        final Iterator<com.google.gson.JsonElement> it = array().iterator();
        return new Iterator<l>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public l next() {
                return wrap(it.next());
            }
        };
    }
}
