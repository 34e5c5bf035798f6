// Stand-in for the list maker of the older copy (f.v.h_2), written from its callers.
package f.v;

import java.util.List;

public final class h_2 {

    private h_2() {
    }

    public static List f(Object[] elements) {
        return T7.q_2.m(elements);
    }
}
