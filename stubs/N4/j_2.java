// Stand-in for the obfuscated JSON object (N4.j_2), written from its callers.
package N4;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * JSON object: {@code M} has, {@code G} get, {@code H}/{@code J}/{@code K} get as array, object,
 * primitive, {@code D} add a string property, {@code F} entry set.
 */
public abstract class j_2 extends gson.JsonElement {

    protected j_2(com.google.gson.JsonObject json) {
        super(json);
    }

    final com.google.gson.JsonObject object() {
        return (com.google.gson.JsonObject) ((g_2) this).json;
    }

    /** The Gson object underneath. */
    @Override
    public com.google.gson.JsonObject gson() {
        return object();
    }

    public void D(String key, String value) {
        object().addProperty(key, value);
    }

    @SuppressWarnings("rawtypes")
    public Set F() {
        Map<String, g_2> map = new LinkedHashMap<>();
        for (Map.Entry<String, com.google.gson.JsonElement> entry : object().entrySet()) {
            map.put(entry.getKey(), wrap(entry.getValue()));
        }
        // The entries are copied into a new map, so setting or removing through this set does not
        // reach the object, unlike Gson's JsonObject, whose entry set is a live view.
        return map.entrySet();
    }

    public gson.JsonElement G(String key) {
        return wrap(object().get(key));
    }

    public gson.JsonArray H(String key) {
        com.google.gson.JsonElement value = object().get(key);
        return value == null ? null : (gson.JsonArray) wrap(value.getAsJsonArray());
    }

    public gson.JsonObject J(String key) {
        com.google.gson.JsonElement value = object().get(key);
        return value == null ? null : (gson.JsonObject) wrap(value.getAsJsonObject());
    }

    public gson.JsonPrimitive K(String key) {
        com.google.gson.JsonElement value = object().get(key);
        return value == null ? null : (gson.JsonPrimitive) wrap(value.getAsJsonPrimitive());
    }

    public boolean M(String key) {
        return object().has(key);
    }

    /** Readable name of {@code M}. */
    public boolean has(String key) {
        return M(key);
    }

    /** Readable name of {@code G}. */
    public gson.JsonElement get(String key) {
        return G(key);
    }

    /** Readable name of {@code K}. */
    public gson.JsonPrimitive getAsJsonPrimitive(String key) {
        return K(key);
    }
}
