// Stand-in for S7.IntentExtra (a pair used exactly like S7.o_2), written from its callers.
package S7;

public final class IntentExtra extends o_2 {

    public IntentExtra(Object first, Object second) {
        super(first, second);
    }
}
