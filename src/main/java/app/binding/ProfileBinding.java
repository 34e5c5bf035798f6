/*
 * Abstract data-binding holder for a profile screen. The subclass constructor passes in the views
 * it has already located, and this class keeps them in public final fields beside the title, user
 * and click-handler variables that binding code reads. The ten stat rows are held as nested
 * ImageTextBaseBinding objects and the tab bar as a ProfileBaseBinding2, so their own views are
 * reached through those bindings rather than directly. Concrete subclasses supply setHandler and
 * the rebinding logic.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.User;

import menu.MenuFragment.ClickHandler;

public abstract class ProfileBinding extends ViewDataBinding  {
    /**
     * Each stat row is a binding object for a nested layout, not a view, so read its views through
     * it.
     */
    public final ImageTextBaseBinding statRow1;

    public final ImageTextBaseBinding statRow2;

    public final ImageTextBaseBinding statRow3;

    public final ImageTextBaseBinding statRow4;

    public final ImageTextBaseBinding statRow5;

    public final ImageTextBaseBinding statRow6;

    public final ImageTextBaseBinding statRow7;

    public final ImageTextBaseBinding statRow8;

    public final ImageTextBaseBinding statRow9;

    public final ImageTextBaseBinding statRow10;

    public final FrameLayout loadingLayout;

    public final FrameLayout contentLayout;

    public final ScrollView scrollView;

    public final ImageView coverImage;

    public final LinearLayout actionsLayout;

    public final ProfileBaseBinding2 tabsBar;

    public final TextView titleText;
    
    /**
     * These are binding variables read by subclass binding code. This class declares them but
     * holds no setter for title or user.
     */
    protected String title;

    
    protected User user;

    
    protected ClickHandler handler;

    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageTextBaseBinding statRow1, ImageTextBaseBinding statRow2,
            ImageTextBaseBinding statRow3, ImageTextBaseBinding statRow4,
            ImageTextBaseBinding statRow5, ImageTextBaseBinding statRow6,
            ImageTextBaseBinding statRow7, ImageTextBaseBinding statRow8,
            ImageTextBaseBinding statRow9, ImageTextBaseBinding statRow10,
            FrameLayout loadingLayout, FrameLayout contentLayout, ScrollView scrollView,
            ImageView coverImage, LinearLayout actionsLayout, ProfileBaseBinding2 tabsBar,
            TextView titleText) {
        // Hands the component, root and observable field count to ViewDataBinding before any view
        // is stored. The views are kept exactly as passed, with no null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.statRow1 = statRow1;
        this.statRow2 = statRow2;
        this.statRow3 = statRow3;
        this.statRow4 = statRow4;
        this.statRow5 = statRow5;
        this.statRow6 = statRow6;
        this.statRow7 = statRow7;
        this.statRow8 = statRow8;
        this.statRow9 = statRow9;
        this.statRow10 = statRow10;
        this.loadingLayout = loadingLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.coverImage = coverImage;
        this.actionsLayout = actionsLayout;
        this.tabsBar = tabsBar;
        this.titleText = titleText;
    }

    /**
     * Concrete subclasses decide how a new handler is stored and applied to the views.
     */
    public abstract void setHandler(ClickHandler handler);
}
