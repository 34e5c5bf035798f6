// Stand-in for the obfuscated navigation type constants (D1.B_2), written from its callers: k is the boolean type.
package D1;

public class B_2 {
    public static final String k = "boolean";
}
