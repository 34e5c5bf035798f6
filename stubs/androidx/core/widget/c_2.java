// Stand-in for the obfuscated compound-button tint helper (androidx.core.widget.c_2), written from its callers.
package androidx.core.widget;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

/** Hands on to CompoundButtonCompat: {@code d} sets the button tint, {@code b} reads it. */
public final class c_2 {

    private c_2() {
    }

    public static ColorStateList b(CompoundButton button) {
        return CompoundButtonCompat.getButtonTintList(button);
    }

    public static void d(CompoundButton button, ColorStateList tint) {
        CompoundButtonCompat.setButtonTintList(button, tint);
    }
}
