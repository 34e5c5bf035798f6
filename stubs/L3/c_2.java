// Stand-in for the obfuscated colour-state-list reader (L3.c_2), written from its callers.
package L3;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

public final class c_2 {

    private c_2() {
    }

    /** Colour state list at {@code index} of the attributes; hands on to MaterialResources. */
    public static ColorStateList a(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
