// Stand-in for the obfuscated JSON parse exception (N4.k_2), written from its callers.
package N4;

/** Thrown when JSON text cannot be parsed; a Gson parse exception. */
public class k_2 extends com.google.gson.JsonParseException {

    public k_2(Throwable cause) {
        super(cause);
    }
}
