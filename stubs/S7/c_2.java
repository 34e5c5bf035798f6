// Stand-in for the obfuscated marker super-interface (S7.c_2), written from its callers.
package S7;

public interface c_2 {
}
