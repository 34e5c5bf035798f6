// Stand-in for the readable JSON array type gson.JsonArray (a json.JsonArray), written from its callers.
package gson;

/** The same JSON array under another readable name; the JSON tree creates arrays as this class. */
public class JsonArray extends json.JsonArray {

    public JsonArray(com.google.gson.JsonArray json) {
        super(json);
    }
}
