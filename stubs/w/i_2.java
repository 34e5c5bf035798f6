// Stand-in for the obfuscated compose box scope (w.i_2), written from its callers.
package w;

public interface i_2 {
    T.ModifierChain a(T.h_2 modifier, Object alignment);
}
