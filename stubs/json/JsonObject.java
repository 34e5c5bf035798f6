// Stand-in for the readable JSON object type json.JsonObject (an N4.JsonObject), written from its callers.
package json;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** JSON object under its readable name; also the params object the API client builds and sends as text. */
public class JsonObject extends N4.JsonObject {

    private static final com.google.gson.Gson GSON = new com.google.gson.Gson();

    public JsonObject() {
        this(new com.google.gson.JsonObject());
    }

    protected JsonObject(com.google.gson.JsonObject json) {
        super(json);
    }

    /** A value as a Gson element: tree values, JSON elements, primitives, null, else by Gson. */
    static com.google.gson.JsonElement tree(Object value) {
        if (value == null) return com.google.gson.JsonNull.INSTANCE;
        if (value instanceof N4.g_2) return ((N4.g_2) value).gson();
        if (value instanceof com.google.gson.JsonElement) return (com.google.gson.JsonElement) value;
        return GSON.toJsonTree(value);
    }

    public void put(String key, Object value) {
        gson().add(key, tree(value));
    }

    public void putInt(String key, int value) {
        gson().addProperty(key, value);
    }

    public void putString(String key, String value) {
        gson().addProperty(key, value);
    }

    public void putBoolean(String key, boolean value) {
        gson().addProperty(key, value);
    }

    public gson.JsonPrimitive getPrimitive(String key) {
        return K(key);
    }

    public gson.JsonObject getAsJsonObject(String key) {
        return J(key);
    }

    public Set<Map.Entry<String, gson.JsonElement>> entrySet() {
        Map<String, gson.JsonElement> map = new LinkedHashMap<>();
        for (Map.Entry<String, com.google.gson.JsonElement> entry : gson().entrySet()) {
            map.put(entry.getKey(), wrap(entry.getValue()));
        }
        return map.entrySet();
    }
}
