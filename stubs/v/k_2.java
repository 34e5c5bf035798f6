// Stand-in for the obfuscated compose mutable interaction source (v.k_2), written from its callers.
package v;

public class k_2 {
}
