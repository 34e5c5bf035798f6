// Stand-in for the obfuscated compose software-keyboard controller (androidx.compose.ui.platform.y1_2),
// written from its callers: a() hides the keyboard (there is none); it is also the real controller interface.
package androidx.compose.ui.platform;

public class y1_2 implements SoftwareKeyboardController {
    public void a() {
        hide();
    }

    /**
     * Does nothing here, unlike Compose, which hides the keyboard.
     */
    @Override
    public void hide() {
    }

    @Override
    public void show() {
    }
}
