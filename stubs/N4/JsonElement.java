// Stand-in for the readable JSON element type N4.JsonElement (an N4.g_2), written from its callers.
package N4;

public abstract class JsonElement extends g_2 {

    protected JsonElement(com.google.gson.JsonElement json) {
        super(json);
    }
}
