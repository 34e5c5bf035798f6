// Stand-in for the obfuscated JSON element (N4.g_2), written from its callers.
package N4;

/**
 * JSON element over a Gson tree: {@code n()}/{@code t()}/{@code v()}/{@code x()} test for array,
 * null, object and primitive; {@code h()}/{@code i()}/{@code j()} give the element as array,
 * object or primitive (and throw when it is not one).
 */
public abstract class g_2 {

    final com.google.gson.JsonElement json;

    g_2(com.google.gson.JsonElement json) {
        this.json = json;
    }

    /** Wraps a Gson element in the matching element type (null stays null). */
    public static JsonElement wrap(com.google.gson.JsonElement json) {
        if (json == null) return null;
        if (json.isJsonObject()) return new JsonObject(json.getAsJsonObject());
        if (json.isJsonArray()) return new JsonArray(json.getAsJsonArray());
        if (json.isJsonPrimitive()) return new JsonPrimitive(json.getAsJsonPrimitive());
        return new JsonNull();
    }

    /** The Gson element underneath. */
    public com.google.gson.JsonElement gson() {
        return json;
    }

    public JsonArray h() {
        if (this instanceof JsonArray) return (JsonArray) this;
        throw new IllegalStateException("Not a JSON Array: " + this);
    }

    public JsonObject i() {
        if (this instanceof JsonObject) return (JsonObject) this;
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    public JsonPrimitive j() {
        if (this instanceof JsonPrimitive) return (JsonPrimitive) this;
        throw new IllegalStateException("Not a JSON Primitive: " + this);
    }

    /** Readable name of {@code i()}. */
    public JsonObject getAsJsonObject() {
        return i();
    }

    /** The element as a boolean. */
    public boolean d() {
        return json.getAsBoolean();
    }

    /** The element as an int. */
    public int f() {
        return json.getAsInt();
    }

    /** The element as a string. */
    public String m() {
        return json.getAsString();
    }

    public boolean n() {
        return json.isJsonArray();
    }

    public boolean t() {
        return json.isJsonNull();
    }

    public boolean v() {
        return json.isJsonObject();
    }

    public boolean x() {
        return json.isJsonPrimitive();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && json.equals(((g_2) other).json);
    }

    @Override
    public int hashCode() {
        return json.hashCode();
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
