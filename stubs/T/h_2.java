// Stand-in for the obfuscated compose modifier (T.h_2), written from its callers: the chain type every
// modifier function takes and returns; b is the empty modifier.
package T;

public interface h_2 {

    a_2 b = ModifierChain.EMPTY;

    /** Empty-modifier companion: usable wherever a modifier is. */
    interface a_2 extends h_2 {
    }
}
