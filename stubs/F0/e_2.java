// Stand-in for the obfuscated compose density (F0.e_2), written from its callers (a composition-local value).
package F0;

public interface e_2 {
}
