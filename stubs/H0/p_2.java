// Stand-in for the obfuscated constraint set (H0.p_2): written from its callers.
package H0;

public class p_2 {
}
