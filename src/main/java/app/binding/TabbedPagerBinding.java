/*
 * Inflates or wraps a layout whose root is a CoordinatorLayout and exposes its tab bar and
 * ViewPager2 as public fields. Both inflate overloads funnel into bind. bind looks the two views
 * up by resource id and throws with the missing view's resource name if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.views.ViewFinder;

public final class TabbedPagerBinding {
    private final CoordinatorLayout rootView;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    private TabbedPagerBinding(CoordinatorLayout rootView, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static TabbedPagerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the view is never attached.
        return inflate(inflater, null, false);
    }

    public static TabbedPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view itself when asked. The returned binding
        // therefore wraps the inflated root rather than the parent. Passing attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(2131558618, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabbedPagerBinding bind(View rootView) {
        int id;
        missingId: {
            // Each id is stored before its lookup, so the error names the first view not found.
            id = 2131362762;
            TabLayout tabLayout = (TabLayout) ViewFinder.findView(rootView, id);
            if (tabLayout != null) {
                id = 2131362763;
                ViewPager2 viewPager = (ViewPager2) ViewFinder.findView(rootView, id);
                if (viewPager != null) {
                    return new TabbedPagerBinding((CoordinatorLayout) rootView, tabLayout, viewPager);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
