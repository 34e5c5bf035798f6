// Stand-in for the readable JSON primitive type app.json.JsonString (a json.JsonString), written from its callers.
package app.json;

/** The same JSON primitive under another readable name. */
public class JsonString extends json.JsonString {

    protected JsonString(com.google.gson.JsonPrimitive json) {
        super(json);
    }
}
