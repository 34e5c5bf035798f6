// Stand-in for the obfuscated compose semantics modifier (r0.l_2), written from its callers: the block runs
// on a fresh receiver when the modifier is made.
package r0;

public class l_2 {
    public static T.ModifierChain b(T.h_2 modifier, boolean mergeDescendants, Object properties, int mask, Object marker) {
        if (properties != null) {
            // The block runs once, here, on a receiver that is then dropped, where Compose runs it
            // each time the node's semantics are read.
            I.Fn.call(properties, new SemanticsPropertyReceiver());
        }
        return T.ModifierChain.of(modifier, "semantics", properties);
    }
}
