// Stand-in for the readable JSON primitive type N4.JsonPrimitive (an N4.m_2), written from its callers.
package N4;

public class JsonPrimitive extends m_2 {

    public JsonPrimitive(com.google.gson.JsonPrimitive json) {
        super(json);
    }

    public String getAsString() {
        return m();
    }
}
