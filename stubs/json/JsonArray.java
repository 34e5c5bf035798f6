// Stand-in for the readable JSON array type json.JsonArray (an N4.JsonArray), written from its callers.
package json;

/** JSON array under its readable name; also built by the API client as a param. */
public class JsonArray extends N4.JsonArray {

    public JsonArray() {
        this(new com.google.gson.JsonArray());
    }

    protected JsonArray(com.google.gson.JsonArray json) {
        super(json);
    }

    public void add(Object value) {
        gson().add(JsonObject.tree(value));
    }

    public gson.JsonElement get(int index) {
        return A(index);
    }
}
