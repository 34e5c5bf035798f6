// Stand-in for the readable JSON primitive type json.JsonString (an N4.JsonPrimitive), written from its callers.
package json;

/** JSON primitive (string, number or boolean) under its readable name. */
public class JsonString extends N4.JsonPrimitive {

    public JsonString(String value) {
        this(new com.google.gson.JsonPrimitive(value));
    }

    protected JsonString(com.google.gson.JsonPrimitive json) {
        super(json);
    }

    /** The value as Java holds it: Boolean, Number or String. */
    public Object getValue() {
        com.google.gson.JsonPrimitive primitive = gson();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isNumber()) return primitive.getAsNumber();
        return primitive.getAsString();
    }

    public boolean asBoolean() {
        return d();
    }

    public boolean booleanValue() {
        return d();
    }

    public int asInt() {
        return f();
    }
}
