/*
 * Abstract base holding a card's header, body and title views as final fields, plus a protected
 * UserProfile item that subclasses store in their own setItem; the constructor passes obj, view
 * and localFieldCount straight to the superclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyvitec.sm.model.UserProfile;

public abstract class CardBaseBinding extends androidx.databinding.n_2 {
    @NonNull
    public final LinearLayout body;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final TextView titleView;
    protected UserProfile item;

    public abstract void setItem(UserProfile userProfile);

    protected CardBaseBinding(Object obj, View view, int localFieldCount, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView) {
        super(obj, view, localFieldCount);
        this.header = linearLayout;
        this.body = linearLayout2;
        this.titleView = textView;
    }

}
