// Stand-in for the readable pair type S7.Pair (a pair like S7.o_2), written from its callers.
package S7;

public final class Pair extends o_2 {

    public Pair(Object first, Object second) {
        super(first, second);
    }

    public Object getFirst() {
        return a();
    }

    public Object getSecond() {
        return b();
    }
}
