// Stand-in for the obfuscated compose row scope (w.U_2), written from its callers.
package w;

public interface U_2 {
    T.ModifierChain b(T.h_2 modifier);
}
