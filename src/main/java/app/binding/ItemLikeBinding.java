/*
 * Holds direct references to the views of one list row (an action button, a round avatar, a badge
 * image and four text fields) and the row's item, and inflates that layout through the data
 * binding runtime. A subclass passes the views to the constructor, which stores them once. Callers
 * use the static inflate methods, and the shorter one delegates to the longer with no binding
 * component.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.UserProfile;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemLikeBinding extends ViewDataBinding {

    public final Button button;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView statusText;
    /**
     * The row model that subclass binding code reads; it stays null until something assigns it.
     */
    protected UserProfile.Item item;
    /**
     * The four TextView parameters share one type, so their order must match the fields exactly;
     * swapping two still compiles but wires the wrong view to a field.
     */
    protected ItemLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button button
        , CircleImageView avatar
        , ImageView badge
        , TextView nameText
        , TextView ageText
        , TextView cityText
        , TextView statusText
        ) {
        // _localFieldCount tells the base class how many observable fields this binding listens
        // to, and the base also records the component and root.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.avatar = avatar;
        this.badge = badge;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.statusText = statusText;
    }
    @NonNull
    public static ItemLikeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but inflation runs without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ItemLikeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout with the resource id given here and returns its
        // binding. With attachToRoot true the new view is added to root; otherwise root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<ItemLikeBinding>inflateInternal(inflater, 2131558476, root, attachToRoot, bindingComponent);
    }
}
