// Stand-in for the obfuscated compose button colours (E.n_2), written from its callers.
package E;

public class n_2 {
}
