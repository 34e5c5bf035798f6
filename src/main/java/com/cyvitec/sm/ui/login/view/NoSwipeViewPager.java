/*
 * A ViewPager that ignores all touch input, so pages change only through setCurrentItem calls, as
 * the login auto-scroller makes. Its scroll animation can be forced to a fixed length:
 * setDurationScroll uses reflection to replace ViewPager's private mScroller field with a
 * FixedDurationScroller.
 */
package com.cyvitec.sm.ui.login.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NoSwipeViewPager
        extends ViewPager {

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false from both touch methods means a swipe never reaches the pager.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public void setDurationScroll(int millis) {
        try {
            // If the field lookup or assignment fails, the stack trace is printed and the default
            // scroller stays in place.
            Field f = ViewPager.class.getDeclaredField("mScroller");
            f.setAccessible(true);
            FixedDurationScroller fixedDurationScroller = new FixedDurationScroller(getContext(), millis);
            f.set(this, fixedDurationScroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class FixedDurationScroller extends Scroller {

        private final int duration;

        FixedDurationScroller(Context context, int duration) {
            super(context, new DecelerateInterpolator());
            this.duration = duration;
        }

        @Override
        public void startScroll(int x, int y, int dx, int dy, int _duration) {
            // The duration ViewPager asks for is ignored and the fixed one is used, so with 1000
            // from onShowHint every page change animates for 1000 ms.
            super.startScroll(x, y, dx, dy, duration);
        }
    }
}
