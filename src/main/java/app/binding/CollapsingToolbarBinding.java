/*
 * Abstract data-binding base for a collapsing-toolbar screen, holding public references to nine of
 * its views and a protected userInfo variable that subclasses read while binding. The subclass
 * constructor picks each view from the array that mapBindings produced and passes it in. The order
 * of the constructor parameters must therefore match those casts.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cyvitec.sm.ui.membership.helpers.RecyclerWithEmptyView;

public abstract class CollapsingToolbarBinding extends androidx.databinding.ViewDataBinding {

    public final CollapsingToolbarLayout collapsingToolbar;

    public final TextView titleText;

    public final AppCompatImageView headerImage;

    public final LinearLayout contentLayout;

    public final RecyclerWithEmptyView recyclerView;

    public final TextView emptyText;

    public final TextView subtitleText;

    public final TextView actionText;

    public final Toolbar toolbar;

    protected CollapsingToolbarBinding(Object bindingComponent, View root, int localFieldCount, CollapsingToolbarLayout collapsingToolbar, TextView titleText, AppCompatImageView headerImage, LinearLayout contentLayout, RecyclerWithEmptyView recyclerView, TextView emptyText, TextView subtitleText, TextView actionText, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
        this.headerImage = headerImage;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.toolbar = toolbar;
    }

    /**
     * Set through the subclass's setUserInfo; a null value is allowed and makes the subclass bind
     * null texts.
     */
    protected com.cyvitec.sm.model.PackageDisplay userInfo;
}
