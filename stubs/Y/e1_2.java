// Stand-in for the obfuscated compose shape (Y.e1_2), written from its callers.
package Y;

public interface e1_2 {
}
