// Stand-in for the JSON element of the older JSON-tree copy (c.d.b.l), written from its callers.
package c.d.b;

/**
 * JSON element over a Gson tree: {@code o()}/{@code p()}/{@code q()} test for null, object,
 * primitive; {@code j()}/{@code k()} give it as object or primitive; {@code m()} as a string.
 */
public abstract class l {

    final com.google.gson.JsonElement json;

    l(com.google.gson.JsonElement json) {
        this.json = json;
    }

    /** Wraps a Gson element in the matching element type (null stays null). */
    public static l wrap(com.google.gson.JsonElement json) {
        if (json == null) return null;
        if (json.isJsonObject()) return new o(json.getAsJsonObject());
        if (json.isJsonArray()) return new i(json.getAsJsonArray());
        if (json.isJsonPrimitive()) return new r(json.getAsJsonPrimitive());
        return new l(json) { };
    }

    /** The Gson element underneath. */
    public com.google.gson.JsonElement gson() {
        return json;
    }

    public o j() {
        if (this instanceof o) return (o) this;
        throw new IllegalStateException("Not a JSON Object: " + this);
    }

    public r k() {
        if (this instanceof r) return (r) this;
        throw new IllegalStateException("Not a JSON Primitive: " + this);
    }

    public String m() {
        return json.getAsString();
    }

    public boolean o() {
        return json.isJsonNull();
    }

    public boolean p() {
        return json.isJsonObject();
    }

    public boolean q() {
        return json.isJsonPrimitive();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l && json.equals(((l) other).json);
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
