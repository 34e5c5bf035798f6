/*
 * Abstract holder for the five views of a card layout: title, subtitle and footer text, a photo
 * image and a content ConstraintLayout. A subclass supplies each view once through the
 * constructor, and the public final fields then keep those references for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseCardBinding extends androidx.databinding.n_2 {

    @NonNull
    public final TextView titleLabel;

    @NonNull
    public final ImageView photoView;

    @NonNull
    public final TextView subtitleLabel;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView footerLabel;

    protected BaseCardBinding(
            Object dataBindingComponent,
            View root,
            int localFieldCount,
            TextView titleLabel,
            ImageView photoView,
            TextView subtitleLabel,
            ConstraintLayout contentLayout,
            TextView footerLabel) {

        // The three leading arguments go to the superclass unchanged before any view field is set.
        // The field assignments themselves check neither null nor type.
        super(dataBindingComponent, root, localFieldCount);

        this.titleLabel = titleLabel;
        this.photoView = photoView;
        this.subtitleLabel = subtitleLabel;
        this.contentLayout = contentLayout;
        this.footerLabel = footerLabel;
    }
}
