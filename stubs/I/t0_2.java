// Stand-in for the obfuscated compose skippable updater (I.t0_2), written from its callers: b() wraps the
// composer, a() hands the wrapped value to a modifier materialiser.
package I;

public class t0_2 {
    public static Object a(Object updater) {
        return updater;
    }

    public static Object b(l_2 composer) {
        return composer;
    }
}
