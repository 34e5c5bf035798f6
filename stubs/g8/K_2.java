// Stand-in for the obfuscated string companion singleton (g8.K_2), written from its callers.
package g8;

public class K_2 {

    public static final K_2 a = new K_2();

    K_2() {
    }
}
