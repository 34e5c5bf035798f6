// Stand-in for the obfuscated compose read-only state (I.K0_2), written from its callers.
package I;

public interface K0_2 {
    Object getValue();
}
