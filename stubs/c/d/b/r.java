// Stand-in for the JSON primitive of the older JSON-tree copy (c.d.b.r), written from its callers.
package c.d.b;

/** JSON primitive: {@code d()} boolean, {@code h()} int, {@code E()} is a string. */
public final class r extends l {

    r(com.google.gson.JsonPrimitive json) {
        super(json);
    }

    public boolean d() {
        return json.getAsBoolean();
    }

    public int h() {
        return json.getAsInt();
    }

    public boolean E() {
        return ((com.google.gson.JsonPrimitive) json).isString();
    }
}
