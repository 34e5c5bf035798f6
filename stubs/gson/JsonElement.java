// Stand-in for the readable JSON element type gson.JsonElement (a json.JsonElement), written from its callers.
package gson;

/** The same JSON element under another readable name; every element of the tree is one. */
public abstract class JsonElement extends json.JsonElement {

    protected JsonElement(com.google.gson.JsonElement json) {
        super(json);
    }

    public boolean isJsonArray() {
        return n();
    }

    public boolean isJsonNull() {
        return t();
    }

    public boolean isJsonObject() {
        return v();
    }

    public boolean isJsonPrimitive() {
        return x();
    }

    public JsonPrimitive getAsJsonPrimitive() {
        return j();
    }
}
