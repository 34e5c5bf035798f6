// Stand-in for the obfuscated compose interaction-source factory (v.j_2), written from its callers (static,
// as callers use a null receiver).
package v;

public class j_2 {
    public static MutableInteractionSource a() {
        return new MutableInteractionSource();
    }
}
