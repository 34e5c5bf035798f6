// Stand-in for the readable JSON object type N4.JsonObject (an N4.j_2), written from its callers.
package N4;

public class JsonObject extends j_2 {

    public JsonObject() {
        this(new com.google.gson.JsonObject());
    }

    public JsonObject(com.google.gson.JsonObject json) {
        super(json);
    }
}
