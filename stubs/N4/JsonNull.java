// Stand-in for the JSON null value of the N4 tree, written from its callers (values read as null).
package N4;

final class JsonNull extends gson.JsonElement {

    JsonNull() {
        super(com.google.gson.JsonNull.INSTANCE);
    }
}
