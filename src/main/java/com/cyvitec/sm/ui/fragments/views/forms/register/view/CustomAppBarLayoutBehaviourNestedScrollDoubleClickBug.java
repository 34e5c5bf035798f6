/*
 * Extends the AppBarLayout behaviour so that a non-touch (fling) nested scroll is stopped once the
 * app bar is fully expanded or fully collapsed. Both nested-scroll callbacks let the parent class
 * move the bar first, then pass the vertical delta to one shared check. That check compares the
 * bar's current offset with its two limits. Touch scrolling is left to the parent class unchanged.
 */
package com.cyvitec.sm.ui.fragments.views.forms.register.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class CustomAppBarLayoutBehaviourNestedScrollDoubleClickBug extends AppBarLayout.Behavior {
    public CustomAppBarLayoutBehaviourNestedScrollDoubleClickBug() {
        super();
    }

    public CustomAppBarLayoutBehaviourNestedScrollDoubleClickBug(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    // Acts on the scrolling view once the app bar has reached its top or bottom edge
    private void applyScrollEdgeFlag(
            final int dy, final AppBarLayout child, final View target, final int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) { // Only for non-touch (fling) scrolling
            // The offset is 0 when fully expanded and -getTotalScrollRange() when fully collapsed;
            // with a range of 300, an offset of -300 and dy of 40 stops the scroll.
            final int scrollY = getTopAndBottomOffset();
            if ((dy < 0 && scrollY == 0)
                    || (dy > 0 && scrollY == -child.getTotalScrollRange())) {
                // Type 1 matches ViewCompat.TYPE_NON_TOUCH, so only the fling part of the nested
                // scroll on the target is stopped.
                ViewCompat.stopNestedScroll(target, 1);
            }
        }
    }

    @Override
    public void onNestedPreScroll(
            final CoordinatorLayout coordinatorLayout,
            final AppBarLayout child,
            final View target,
            final int dx,
            final int dy,
            final int[] consumed,
            final int type) {
        // The parent class runs first so the offset checked next already reflects this scroll
        // step.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        applyScrollEdgeFlag(dy, child, target, type);
    }

    @Override
    public void onNestedScroll(
            final CoordinatorLayout coordinatorLayout,
            final AppBarLayout child,
            final View target,
            final int dxConsumed,
            final int dyConsumed,
            final int dxUnconsumed,
            final int dyUnconsumed,
            final int type) {
        super.onNestedScroll(
                coordinatorLayout,
                child,
                target,
                dxConsumed,
                dyConsumed,
                dxUnconsumed,
                dyUnconsumed,
                type);
        // Only the distance the target could not use itself is checked, which is what remains
        // after the target reaches its own edge.
        applyScrollEdgeFlag(dyUnconsumed, child, target, type);
    }
}
