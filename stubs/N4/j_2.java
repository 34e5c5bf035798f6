// Stand-in for the obfuscated JSON object (N4.j_2), written from its callers.
package N4;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * JSON object: {@code M} has, {@code G} get, {@code H}/{@code J}/{@code K} get as array, object,
 * primitive, {@code D} add a string property, {@code F} entry set.
 */
public abstract class j_2 extends JsonElement {

    j_2(com.google.gson.JsonObject json) {
        super(json);
    }

    final com.google.gson.JsonObject object() {
        return (com.google.gson.JsonObject) json;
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
        return map.entrySet();
    }

    public JsonElement G(String key) {
        return wrap(object().get(key));
    }

    public JsonArray H(String key) {
        com.google.gson.JsonElement value = object().get(key);
        return value == null ? null : (JsonArray) wrap(value.getAsJsonArray());
    }

    public JsonObject J(String key) {
        com.google.gson.JsonElement value = object().get(key);
        return value == null ? null : (JsonObject) wrap(value.getAsJsonObject());
    }

    public JsonPrimitive K(String key) {
        com.google.gson.JsonElement value = object().get(key);
        return value == null ? null : (JsonPrimitive) wrap(value.getAsJsonPrimitive());
    }

    public boolean M(String key) {
        return object().has(key);
    }
}
