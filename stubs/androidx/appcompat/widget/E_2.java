// Stand-in for the obfuscated text-view base class (androidx.appcompat.widget.E_2), written from its callers.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** AppCompatTextView under this name. */
public class E_2 extends AppCompatTextView {

    public E_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
