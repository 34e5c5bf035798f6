// Stand-in for the JSON object of the older JSON-tree copy (c.d.b.o), written from its callers.
package c.d.b;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * JSON object: {@code F} has, {@code A} get, {@code B}/{@code C}/{@code E} get as array, object,
 * primitive, {@code z} entry set.
 */
public final class o extends l {

    o(com.google.gson.JsonObject json) {
        super(json);
    }

    private com.google.gson.JsonObject object() {
        return (com.google.gson.JsonObject) json;
    }

    public l A(String key) {
        return wrap(object().get(key));
    }

    public i B(String key) {
        com.google.gson.JsonElement value = object().get(key);
        return value == null ? null : (i) wrap(value.getAsJsonArray());
    }

    public o C(String key) {
        com.google.gson.JsonElement value = object().get(key);
        return value == null ? null : (o) wrap(value.getAsJsonObject());
    }

    public r E(String key) {
        com.google.gson.JsonElement value = object().get(key);
        return value == null ? null : (r) wrap(value.getAsJsonPrimitive());
    }

    public boolean F(String key) {
        return object().has(key);
    }

    public Set<Map.Entry<String, l>> z() {
        Map<String, l> map = new LinkedHashMap<>();
        for (Map.Entry<String, com.google.gson.JsonElement> entry : object().entrySet()) {
            map.put(entry.getKey(), wrap(entry.getValue()));
        }
        return map.entrySet();
    }
}
