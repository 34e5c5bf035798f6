// Stand-in for the readable JSON element type json.JsonElement (an N4.JsonElement), written from its callers.
package json;

/** Element of the one JSON tree under its readable name: read as primitive, object, array or text. */
public abstract class JsonElement extends N4.JsonElement {

    protected JsonElement(com.google.gson.JsonElement json) {
        super(json);
    }

    public gson.JsonPrimitive getAsPrimitive() {
        return j();
    }

    public gson.JsonObject getAsObject() {
        return i();
    }

    public gson.JsonObject asObject() {
        return i();
    }

    public gson.JsonArray getAsJsonArray() {
        return h();
    }

    public gson.JsonArray asArray() {
        return h();
    }

    public boolean getAsBoolean() {
        return d();
    }

    public int getAsInt() {
        return f();
    }

    public String getAsString() {
        return m();
    }

    public String asString() {
        return m();
    }
}
