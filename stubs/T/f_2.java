// Stand-in for the obfuscated compose composed-modifier maker (T.f_2), written from its callers: the
// factory runs with the composer when the modifier is put on a node.
package T;

public class f_2 {
    public static h_2 a(h_2 modifier, Object inspectorInfo, Object factory) {
        return ModifierChain.of(modifier, "composed", factory);
    }
}
