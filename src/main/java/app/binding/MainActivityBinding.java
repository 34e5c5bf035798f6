/*
 * Binds the main activity layout: a FrameLayout root holding a content frame, five floating action
 * buttons, a ViewPager2 and a toolbar, all required. inflate builds the view tree and hands it to
 * bind, which looks up each child by id in a fixed order. bind either returns a fully populated
 * instance or throws naming the first absent child. The constructor is private, so bind is the
 * only way to get an instance, and every public field is non-null afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvitec.sm.R;

import views.ViewFinder;

public final class MainActivityBinding {
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final FloatingActionButton fifthFab;
    @NonNull
    public final FloatingActionButton firstFab;
    @NonNull
    public final FloatingActionButton fourthFab;
    @NonNull
    public final ViewPager2 pager;
    /**
     * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FloatingActionButton secondFab;
    @NonNull
    public final FloatingActionButton thirdFab;
    @NonNull
    public final Toolbar toolbar;

    private MainActivityBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull FloatingActionButton floatingActionButton, @NonNull FloatingActionButton floatingActionButton2, @NonNull FloatingActionButton floatingActionButton3, @NonNull FloatingActionButton floatingActionButton4, @NonNull FloatingActionButton floatingActionButton5, @NonNull ViewPager2 viewPager2, @NonNull Toolbar toolbar2) {
        this.rootView = frameLayout;
        this.frame = frameLayout2;
        this.firstFab = floatingActionButton;
        this.secondFab = floatingActionButton2;
        this.thirdFab = floatingActionButton3;
        this.fourthFab = floatingActionButton4;
        this.fifthFab = floatingActionButton5;
        this.pager = viewPager2;
        this.toolbar = toolbar2;
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View view) {
        // Before each lookup missingId is set to the id about to be searched, so when a lookup
        // yields null the chain falls through with that id. For example, if frame and first_fab
        // are found but second_fab is not, the message names second_fab's resource name and the
        // later ids are never searched.
        int missingId = R.id.frame;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findViewById(view, R.id.frame);
        if (frameLayout != null) {
            missingId = R.id.first_fab;
            FloatingActionButton floatingActionButton = (FloatingActionButton) ViewFinder.findViewById(view, R.id.first_fab);
            if (floatingActionButton != null) {
                missingId = R.id.second_fab;
                FloatingActionButton floatingActionButton2 = (FloatingActionButton) ViewFinder.findViewById(view, R.id.second_fab);
                if (floatingActionButton2 != null) {
                    missingId = R.id.third_fab;
                    FloatingActionButton floatingActionButton3 = (FloatingActionButton) ViewFinder.findViewById(view, R.id.third_fab);
                    if (floatingActionButton3 != null) {
                        missingId = R.id.fourth_fab;
                        FloatingActionButton floatingActionButton4 = (FloatingActionButton) ViewFinder.findViewById(view, R.id.fourth_fab);
                        if (floatingActionButton4 != null) {
                            missingId = R.id.fifth_fab;
                            FloatingActionButton floatingActionButton5 = (FloatingActionButton) ViewFinder.findViewById(view, R.id.fifth_fab);
                            if (floatingActionButton5 != null) {
                                missingId = R.id.pager;
                                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findViewById(view, R.id.pager);
                                if (viewPager2 != null) {
                                    missingId = R.id.toolbar;
                                    Toolbar toolbar2 = (Toolbar) ViewFinder.findViewById(view, R.id.toolbar);
                                    if (toolbar2 != null) {
                                        // The root view itself is cast to FrameLayout, so bind
                                        // throws ClassCastException if given a view of another
                                        // type even when every child exists.
                                        return new MainActivityBinding((FrameLayout) view, frameLayout, floatingActionButton, floatingActionButton2, floatingActionButton3, floatingActionButton4, floatingActionButton5, viewPager2, toolbar2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with false creates the view unattached; the parent is only touched when
        // the flag is true.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false makes LayoutInflater return the layout's own root
        // rather than the parent, which bind needs for its FrameLayout cast; the view is then
        // attached by hand. A true flag with a null viewGroup throws NullPointerException on
        // addView.
        View inflate = layoutInflater.inflate(R.layout.main_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
