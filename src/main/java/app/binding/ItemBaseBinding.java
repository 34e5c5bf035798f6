/*
 * Abstract data-binding base for a list item layout: it holds ten non-null view references plus
 * two protected variables, item and selected, for subclasses to set and bind. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding, then stores each
 * view by its argument position.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.Profiles.UserProfile;

public abstract class ItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView photoView;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final ConstraintLayout cardRootLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final RelativeLayout cardLayout;
    @NonNull
    public final TextView timeView;
    protected UserProfile item;
    protected Boolean selected;

    /**
     * Views are assigned by argument position, not by parameter name: the fourth argument becomes
     * iconView, the fifth photoView, and so on up to the thirteenth, which becomes timeView.
     * Callers must pass the views in exactly that order.
     */
    protected ItemBaseBinding(Object localFieldId, View root, int item, ImageView fieldId, ImageView cardLayout, ImageView subtitleView, TextView cardRootLayout, TextView detailView, ConstraintLayout iconView, TextView photoView, TextView timeView, RelativeLayout titleView, TextView subtitleView2) {
        super(localFieldId, root, item);
        this.iconView = fieldId;
        this.photoView = cardLayout;
        this.badgeView = subtitleView;
        this.titleView = cardRootLayout;
        this.subtitleView = detailView;
        this.cardRootLayout = iconView;
        this.nameView = photoView;
        this.detailView = timeView;
        this.cardLayout = titleView;
        this.timeView = subtitleView2;
    }
}
