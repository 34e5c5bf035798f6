// Stand-in for the readable JSON object type gson.JsonObject (an app.json.JsonObject), written from its callers.
package gson;

import java.util.Set;

/** The same JSON object under another readable name; the JSON tree creates objects as this class. */
public class JsonObject extends app.json.JsonObject {

    public JsonObject(com.google.gson.JsonObject json) {
        super(json);
    }

    public Set<String> keySet() {
        return gson().keySet();
    }
}
