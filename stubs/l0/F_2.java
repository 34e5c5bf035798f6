// Stand-in for the obfuscated compose measure policy (l0.F_2), written from its callers.
package l0;

public interface F_2 {
}
