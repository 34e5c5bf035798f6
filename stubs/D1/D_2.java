// Stand-in for the obfuscated navigator type (D1.D_2), written from its callers.
package D1;

public class D_2 {
}
