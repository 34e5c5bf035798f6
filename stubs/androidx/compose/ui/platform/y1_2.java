// Stand-in for the obfuscated compose software-keyboard controller (androidx.compose.ui.platform.y1_2),
// written from its callers: a() hides the keyboard (there is none).
package androidx.compose.ui.platform;

public class y1_2 {
    public void a() {
    }
}
