// Stand-in for the readable JSON parser N4.JsonParser, written from its callers.
package N4;

/** Parses JSON text with Gson; bad text throws k_2. */
public final class JsonParser {

    private JsonParser() {
    }

    public static JsonElement d(String json) {
        try {
            return g_2.wrap(com.google.gson.JsonParser.parseString(json));
        } catch (com.google.gson.JsonParseException e) {
            throw new k_2(e);
        }
    }
}
