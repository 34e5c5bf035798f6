// Stand-in for the readable JSON array type N4.JsonArray (an N4.f_2), written from its callers.
package N4;

public class JsonArray extends f_2 {

    public JsonArray(com.google.gson.JsonArray json) {
        super(json);
    }
}
