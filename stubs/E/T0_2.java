// Stand-in for the obfuscated compose text-field colours (E.T0_2), written from its callers.
package E;

public class T0_2 {
}
