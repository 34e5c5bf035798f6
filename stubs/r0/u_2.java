// Stand-in for the obfuscated compose semantics receiver (r0.u_2), written from its callers.
package r0;

public class u_2 {
}
