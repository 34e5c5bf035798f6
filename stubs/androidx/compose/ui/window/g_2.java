// Stand-in for the obfuscated compose dialog properties (androidx.compose.ui.window.g_2), written from its callers.
package androidx.compose.ui.window;

public class g_2 {
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public g_2(boolean dismissOnBackPress, boolean dismissOnClickOutside, Object securePolicy, int mask, Object marker) {
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }
}
