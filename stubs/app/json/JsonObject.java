// Stand-in for the readable JSON object type app.json.JsonObject (a json.JsonObject), written from its callers.
package app.json;

/** The same JSON object under another readable name. */
public class JsonObject extends json.JsonObject {

    protected JsonObject(com.google.gson.JsonObject json) {
        super(json);
    }
}
