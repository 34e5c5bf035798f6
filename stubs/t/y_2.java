// Stand-in for the obfuscated compose indication (t.y_2), written from its callers.
package t;

public class y_2 {
}
