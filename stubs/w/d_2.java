// Stand-in for the obfuscated compose arrangement (w.d_2), written from its callers: a (companion) hands out
// named arrangement values (the stand-in does no layout).
package w;

public class d_2 {

    public static final d_2 a = new d_2();

    /** Horizontal arrangement. */
    public interface d_3 {
    }

    /** Vertical arrangement. */
    public interface l_2 {
    }

    /** Arrangement usable in both directions. */
    public interface e_2 extends d_3, l_2 {
    }

    private static e_2 named(final String name) {
        // Each call makes a new object without equals, so two results never compare equal, unlike
        // Compose's arrangements; none of them arrange anything.
        return new e_2() {
            @Override
            public String toString() {
                return name;
            }
        };
    }

    public e_2 b() {
        return named("SpaceBetween");
    }

    public d_3 c() {
        return named("End");
    }

    public e_2 d() {
        return named("SpaceAround");
    }

    public e_2 e() {
        return named("SpaceEvenly");
    }

    public e_2 f() {
        return named("Center");
    }

    public d_3 g() {
        return named("Start");
    }

    public l_2 h() {
        return named("Top");
    }

    public e_2 o(float space) {
        return named("SpacedBy(" + space + ")");
    }
}
