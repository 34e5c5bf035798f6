// Stand-in for the obfuscated compose semantics role (r0.e_2), written from its callers.
package r0;

public class e_2 {
}
