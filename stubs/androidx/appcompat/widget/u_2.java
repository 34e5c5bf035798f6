// Stand-in for the obfuscated checkbox base class (androidx.appcompat.widget.u_2), written from its callers.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** AppCompatCheckBox under this name. */
public class u_2 extends AppCompatCheckBox {

    public u_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
