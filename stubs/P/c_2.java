// Stand-in for the obfuscated compose composable-lambda factory (P.c_2), written from its callers.
package P;

public class c_2 {
    /** Composable lambda made inside a composition. */
    public static a_2 b(I.l_2 composer, int key, boolean tracked, Object lambda) {
        // Ignores composer and key and makes a new object each call; Compose remembers one
        // instance per key.
        return new a_2(lambda);
    }

    /** Composable lambda made outside a composition. */
    public static a_2 c(int key, boolean tracked, Object lambda) {
        return new a_2(lambda);
    }
}
