/*
 * View binding for a tabs-and-pager layout. inflate creates the layout and hands its root to bind.
 * bind finds a TabLayout and a ViewPager2 by id and keeps them, with the RelativeLayout root, as
 * final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.util.ViewFinder;

import com.google.android.material.tabs.TabLayout;
import com.cyvitec.sm.R;

public final class TabsPagerBinding2 {
    private final RelativeLayout rootView;
    /**
     * rootLayout and rootView refer to the same view, which is the root cast to RelativeLayout.
     */
    public final RelativeLayout rootLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private TabsPagerBinding2(RelativeLayout rootView, RelativeLayout rootLayout, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static TabsPagerBinding2 inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static TabsPagerBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps root as the layout itself. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.tabs_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabsPagerBinding2 bind(View rootView) {
        // The root must be a RelativeLayout, or this cast throws ClassCastException before any
        // lookup.
        RelativeLayout rootLayout = (RelativeLayout) rootView;
        // id follows the lookup in progress, so the exception names the first missing view. For
        // example, if tab_layout is found but view_pager is not, the message names view_pager.
        int id = R.id.tab_layout;
        TabLayout tabLayout = (TabLayout) ViewFinder.findView(rootView, R.id.tab_layout);
        if (tabLayout != null) {
            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2) ViewFinder.findView(rootView, R.id.view_pager);
            if (viewPager != null) {
                return new TabsPagerBinding2((RelativeLayout) rootView, rootLayout, tabLayout, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
