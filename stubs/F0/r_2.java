// Stand-in for the obfuscated compose layout direction (F0.r_2), written from its callers (a composition-local value).
package F0;

public interface r_2 {
}
