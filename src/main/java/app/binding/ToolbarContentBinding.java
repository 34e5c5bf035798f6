/*
 * Abstract data-binding base for a toolbar screen that holds a Toolbar, three nested bindings
 * (drawer, body and footer) and a User variable for a subclass to bind. Both inflate methods
 * inflate the layout with no parent and without attaching, so the caller must add getRoot() to a
 * view hierarchy itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.User;

public abstract class ToolbarContentBinding extends ViewDataBinding {
    public final TabsBaseBinding drawerInclude;
    public final SettingsWebBinding bodyInclude;
    public final WebViewBinding footerInclude;
    public final Toolbar toolbar;
    protected User user;

    protected ToolbarContentBinding(Object obj, View root, int i, Toolbar toolbar, TabsBaseBinding drawerInclude, SettingsWebBinding bodyInclude, WebViewBinding footerInclude) {
        super(obj, root, i);
        this.toolbar = toolbar;
        this.drawerInclude = drawerInclude;
        this.bodyInclude = bodyInclude;
        this.footerInclude = footerInclude;
    }

    public static ToolbarContentBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ToolbarContentBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131558707, null, false, component);
    }
}
