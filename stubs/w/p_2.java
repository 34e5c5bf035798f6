// Stand-in for the obfuscated compose column scope (w.p_2), written from its callers.
package w;

public interface p_2 {
    T.ModifierChain b(T.h_2 modifier, Object horizontalAlignment);
}
