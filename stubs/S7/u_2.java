// Stand-in for the obfuscated pair maker (S7.u_2), written from its callers.
package S7;

public final class u_2 {

    private u_2() {
    }

    public static Pair a(Object first, Object second) {
        return TuplesKt.to(first, second);
    }
}
