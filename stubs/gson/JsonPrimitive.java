// Stand-in for the readable JSON primitive type gson.JsonPrimitive (an app.json.JsonString), written from its callers.
package gson;

/** The same JSON primitive under another readable name; the JSON tree creates primitives as this class. */
public class JsonPrimitive extends app.json.JsonString {

    public JsonPrimitive(com.google.gson.JsonPrimitive json) {
        super(json);
    }

    public boolean isString() {
        return H();
    }

    public boolean isBoolean() {
        return D();
    }

    public boolean isNumber() {
        return G();
    }

    public Number getAsNumber() {
        return B();
    }
}
