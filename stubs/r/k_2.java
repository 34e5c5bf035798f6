// Stand-in for the obfuscated compose enter transition (r.k_2), written from its callers.
package r;

public class k_2 {
}
