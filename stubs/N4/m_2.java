// Stand-in for the obfuscated JSON primitive (N4.m_2), written from its callers.
package N4;

/**
 * JSON primitive: {@code D}/{@code G}/{@code H} test for boolean, number, string; {@code d},
 * {@code f}, {@code y}, {@code A}, {@code B}, {@code m} read it as boolean, int, float, long,
 * number, string.
 */
public abstract class m_2 extends gson.JsonElement {

    protected m_2(com.google.gson.JsonPrimitive json) {
        super(json);
    }

    final com.google.gson.JsonPrimitive primitive() {
        return (com.google.gson.JsonPrimitive) ((g_2) this).json;
    }

    /** The Gson primitive underneath. */
    @Override
    public com.google.gson.JsonPrimitive gson() {
        return primitive();
    }

    public long A() {
        return primitive().getAsLong();
    }

    public Number B() {
        return primitive().getAsNumber();
    }

    public boolean D() {
        return primitive().isBoolean();
    }

    public boolean G() {
        return primitive().isNumber();
    }

    public boolean H() {
        return primitive().isString();
    }


    public float y() {
        return primitive().getAsFloat();
    }
}
