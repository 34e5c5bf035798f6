// Stand-in for the obfuscated JSON element (N4.g_2), written from its callers.
package N4;

/**
 * JSON element over a Gson tree: {@code n()}/{@code t()}/{@code v()}/{@code x()} test for array,
 * null, object and primitive; {@code h()}/{@code i()}/{@code j()} give the element as array,
 * object or primitive (and throw when it is not one).
 */
public abstract class g_2 {

    final com.google.gson.JsonElement json;

    protected g_2(com.google.gson.JsonElement json) {
        this.json = json;
    }

    /**
     * Wraps a Gson element in the matching element type (null stays null). It creates the deepest
     * class of each chain (gson.JsonObject, gson.JsonArray, gson.JsonPrimitive), so the value is
     * also every N4 and readable-name type of its kind.
     */
    public static gson.JsonElement wrap(com.google.gson.JsonElement json) {
        if (json == null) return null;
        if (json.isJsonObject()) return new gson.JsonObject(json.getAsJsonObject());
        if (json.isJsonArray()) return new gson.JsonArray(json.getAsJsonArray());
        if (json.isJsonPrimitive()) return new gson.JsonPrimitive(json.getAsJsonPrimitive());
        return new JsonNull();
    }

    /** The Gson element underneath. */
    public com.google.gson.JsonElement gson() {
        return json;
    }

    public gson.JsonArray h() {
        if (this instanceof gson.JsonArray) return (gson.JsonArray) this;
        throw new IllegalStateException("Not a JSON Array: " + this);
    }

    public gson.JsonObject i() {
        if (this instanceof gson.JsonObject) return (gson.JsonObject) this;
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    public gson.JsonPrimitive j() {
        if (this instanceof gson.JsonPrimitive) return (gson.JsonPrimitive) this;
        throw new IllegalStateException("Not a JSON Primitive: " + this);
    }

    /** Readable name of {@code i()}. */
    public gson.JsonObject getAsJsonObject() {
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
