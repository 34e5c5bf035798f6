// Stand-in for the obfuscated compose lazy item scope (x.g_2), written from its callers.
package x;

public class g_2 {
    static final g_2 INSTANCE = new g_2();
}
