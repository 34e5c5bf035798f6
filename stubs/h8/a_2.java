// Stand-in for the obfuscated enum-entries marker (h8.a_2), written from its callers.
package h8;

public interface a_2 {
}
