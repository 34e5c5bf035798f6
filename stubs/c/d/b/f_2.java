// Stand-in for the JSON mapper of the older JSON-tree copy (c.d.b.f_2), written from its callers.
package c.d.b;

/** Maps JSON to objects and back; hands on to Gson. */
public final class f_2 {

    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public f_2() {
    }

    /** Object from a JSON tree (this copy's element, a Gson element or JSON text). */
    public <T> T g(Object json, Class<T> type) {
        if (json instanceof l) return gson.fromJson(((l) json).json, type);
        if (json instanceof com.google.gson.JsonElement) return gson.fromJson((com.google.gson.JsonElement) json, type);
        return gson.fromJson((String) json, type);
    }

    public <T> T k(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String t(Object value) {
        return gson.toJson(value);
    }
}
