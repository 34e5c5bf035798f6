// Stand-in for the obfuscated compose keyboard-actions scope (C.u_2), written from its callers.
package C;

public class u_2 {
}
