// Stand-in for the obfuscated compose node updater (I.P0_2), written from its callers: the stand-in has no
// layout nodes to write measure policy, density or direction into, so c() only checks its arguments.
package I;

public class P0_2 {
    public static l_2 a(l_2 composer) {
        return composer;
    }

    public static void c(l_2 updater, Object value, Object setter) {
        if (setter != null && value != null) {
            Fn.call(setter, updater.node(), value);
        }
    }
}
