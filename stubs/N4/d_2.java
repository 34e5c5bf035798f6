// Stand-in for the obfuscated JSON mapper (N4.d_2), written from its callers.
package N4;

/** Maps JSON text to an object: N4 element types are parsed as trees, others by Gson. */
public class d_2 {

    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public d_2() {
    }

    public <T> T j(String json, Class<T> type) {
        if (json == null) return null;
        if (g_2.class.isAssignableFrom(type)) {
            return type.cast(JsonParser.d(json));
        }
        return gson.fromJson(json, type);
    }
}
