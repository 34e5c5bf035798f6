/*
 * Declares an abstract data-binding base for a card that wraps a WebView. It exposes both views as
 * final fields plus a protected user variable for subclasses, while root_ and the field count go
 * to the parent ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.User;

public abstract class UserWebCardBinding extends ViewDataBinding {

    public final CardView cardView;
    public final WebView webView;

    protected User user;

    protected UserWebCardBinding(Object bindingComponent, View root_, int localFieldCount,
                                    CardView cardView, WebView webView) {
        super(bindingComponent, root_, localFieldCount);

        this.cardView = cardView;
        this.webView = webView;
    }
}
