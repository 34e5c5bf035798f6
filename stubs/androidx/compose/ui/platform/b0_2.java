// Stand-in for obfuscated compose composition-local keys (androidx.compose.ui.platform.b0_2), written from
// its callers: density, focus manager, layout direction and view configuration.
package androidx.compose.ui.platform;

import I.Local;

public class b0_2 {
    private static final Local DENSITY = new Local("density", s -> F0.Density.DEFAULT);
    private static final Local FOCUS = new Local("focusManager", s -> new W.e_2());
    private static final Local DIRECTION = new Local("layoutDirection", s -> F0.LayoutDirection.LTR);
    private static final Local VIEW_CONFIGURATION = new Local("viewConfiguration", s -> J1_2.DEFAULT);

    public static Local e() {
        return DENSITY;
    }

    public static Local f() {
        return FOCUS;
    }

    public static Local j() {
        return DIRECTION;
    }

    public static Local n() {
        return VIEW_CONFIGURATION;
    }
}
