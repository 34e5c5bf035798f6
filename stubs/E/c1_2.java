// Stand-in for the obfuscated compose material typography (E.c1_2), written from its callers: every style is
// the default text style with the given font family.
package E;

public class c1_2 {
    private final Object fontFamily;

    public c1_2(Object fontFamily, Object h1, Object h2, Object h3, Object h4, Object h5, Object h6, Object subtitle1,
            Object subtitle2, Object body1, Object body2, Object button, Object caption, Object overline, int mask,
            Object marker) {
        // The style arguments are ignored here, unlike Material's Typography, which keeps each
        // style given.
        this.fontFamily = fontFamily;
    }

    private t0.G_2 style(int size) {
        return new t0.G_2(0L, size, null, null, null, fontFamily, null, 0L, null, null, null, 0L, null, null, null, null, 0L, null, null, null, null, null, 0, null);
    }

    public t0.G_2 a() {
        return style(16);
    }

    public t0.G_2 b() {
        return style(14);
    }

    public t0.G_2 c() {
        return style(14);
    }

    public t0.G_2 d() {
        return style(12);
    }

    public t0.G_2 e() {
        return style(20);
    }

    public t0.G_2 f() {
        return style(16);
    }

    public t0.G_2 g() {
        return style(24);
    }

    public t0.G_2 h() {
        return style(14);
    }
}
