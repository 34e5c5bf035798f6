// Stand-in for obfuscated compose composition-local keys (androidx.compose.ui.platform.K_2), written from its
// callers: g() the context, k() the view.
package androidx.compose.ui.platform;

import I.Local;

public class K_2 {
    private static final Local CONTEXT = new Local("context", I.Screen::context);
    /**
     * A new View, not the view hosting the composition as in Compose.
     */
    private static final Local VIEW = new Local("view", s -> s.context() == null ? null : new android.view.View(s.context()));

    public static Local g() {
        return CONTEXT;
    }

    public static Local k() {
        return VIEW;
    }
}
