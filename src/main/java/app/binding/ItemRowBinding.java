/*
 * Abstract data-binding base for a list row that shows an icon and two text views bound from a
 * DialCode item. The static inflate methods pass a layout id to ViewDataBinding.inflateInternal,
 * which builds the concrete subclass the data-binding runtime maps to that layout, and subclasses
 * implement setItem.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.DialCode;

public abstract class ItemRowBinding extends ViewDataBinding {
    protected DialCode item;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;

    protected ItemRowBinding(Object obj, View view, int i, ImageView icon, TextView title, TextView subtitle) {
        super(obj, view, i);
        this.icon = icon;
        this.titleText = title;
        this.subtitleText = subtitle;
    }

    public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558473, root, attachToRoot, component);
    }

    public abstract void setItem(DialCode item);
}
