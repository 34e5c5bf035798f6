/*
 * Builds a ViewPager that ignores touch gestures, so pages change only through code such as
 * setCurrentItem. Its page-change animation can be given a fixed duration by replacing the pager's
 * private scroller through reflection.
 */
package com.cyvitec.sm.ui.activities.login.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NoSwipeViewPager extends ViewPager {

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Never intercepting lets children still receive touches, while the pager itself starts no
        // drag.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming nothing means swipes never move the pager.
        return false;
    }

    // Replaces the pager's internal scroller so page changes use a fixed duration
    public void setDurationScroll(int duration) {
        try {
            Field mScroller;
            // Sets the ViewPager field named s to a DurationScroller. Any reflection failure is
            // only printed, and the default scroller stays in place.
            mScroller = ViewPager.class.getDeclaredField("s");
            mScroller.setAccessible(true);
            mScroller.set(this, new DurationScroller(this.getContext(), duration));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores the duration each caller asks for and always scrolls over the constructor's
     * duration, using a decelerating interpolator.
     */
    public class DurationScroller extends Scroller {
        private final int duration;

        DurationScroller(Context context, int duration) {
            super(context, new DecelerateInterpolator());
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }
    }
}
