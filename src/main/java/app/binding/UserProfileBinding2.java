/*
 * Abstract base that holds a user row's avatar, container, details container, label and value
 * views as final fields, with a protected User that subclasses assign in their setters. The
 * constructor takes the views in container, avatar, details, label, value order and forwards its
 * first three arguments to the superclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvitec.sm.model.User;

public abstract class UserProfileBinding2 extends androidx.databinding.n_2 {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayout detailsContainer;
    @NonNull
    public final TextView labelView;
    protected User user;
    @NonNull
    public final TextView valueView;

    protected UserProfileBinding2(Object obj, View view, int localFieldCount, ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.container = constraintLayout;
        this.avatar = imageView;
        this.detailsContainer = linearLayout;
        this.labelView = textView;
        this.valueView = textView2;
    }

}
