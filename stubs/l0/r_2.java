// Stand-in for the obfuscated compose layout coordinates (l0.r_2), written from its callers.
package l0;

public class r_2 {
}
