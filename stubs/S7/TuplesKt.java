// Stand-in for the readable pair maker S7.TuplesKt, written from its callers.
package S7;

public final class TuplesKt {

    private TuplesKt() {
    }

    public static Pair to(Object first, Object second) {
        return new Pair(first, second);
    }
}
