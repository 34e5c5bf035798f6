/*
 * Scroll container for the registration form that reports scroll events to optional listeners.
 * onScrollChanged either signals that the bottom has been reached or reports upward movement and
 * general change. onStartNestedScroll reports that scrolling has begun. When a finger lifts,
 * onTouchEvent begins a 50 ms polling loop that keeps rescheduling while the scroll offset still
 * changes and fires the stopped listener once two samples match. Each listener is held in its own
 * field, and any of them may be null, in which case its event is dropped.
 */
package com.cyvitec.sm.ui.fragments.views.forms.register.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

public class InteractiveNestedScrollView extends NestedScrollView {
    private BottomReachedListener bottomReachedListener;
    /**
     * Scroll offset from the previous poll; the stop check compares against it.
     */
    int lastScrollY = 0;
    private ScrollChangedListener scrollChangedListener;
    private ScrollStartedListener scrollStartedListener;
    private ScrollStoppedListener scrollStoppedListener;
    private ScrollUpListener scrollUpListener;

    public InteractiveNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    /**
     * Records the offset now and checks again 50 ms later on the view's message queue.
     */
    private void scheduleScrollCheck() {
        lastScrollY = getScrollY();
        postDelayed(() -> checkScrollStopped(), 50);
    }

    /**
     * Example: finger up at 400, 50 ms later at 520, so the loop re-arms; at 520 again the stopped
     * listener gets 520. Once two samples match, polling ends even when no listener is set.
     */
    private void checkScrollStopped() {
        int currentScrollY = getScrollY();
        if (currentScrollY == lastScrollY) {
            if (scrollStoppedListener != null) scrollStoppedListener.onScrollStopped(getScrollY());
        } else {
            lastScrollY = currentScrollY;
            scheduleScrollCheck();
        }
    }

    public BottomReachedListener getOnBottomReachedListener() {
        return bottomReachedListener;
    }

    public ScrollUpListener getOnScrollUpListener() {
        return scrollUpListener;
    }

    public ScrollChangedListener getScrollChangedListener() {
        return scrollChangedListener;
    }

    public ScrollStartedListener getScrollStartedListener() {
        return scrollStartedListener;
    }

    public ScrollStoppedListener getScrollStoppedListener() {
        return scrollStoppedListener;
    }

    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Bottom is reached when the last child's bottom equals the visible bottom: child bottom
        // 2000, height 800 and scrollY 1200 give 0.
        if (getChildAt(getChildCount() - 1).getBottom() - (getHeight() + getScrollY()) == 0
                && this.bottomReachedListener != null) {
            this.bottomReachedListener.onBottomReached();
            // With a bottom listener set, reaching the bottom returns here, so the up and change
            // listeners and super.onScrollChanged are not called for that change.
            return;
        } else {
            // A falling top offset (t below oldt) means the content moved toward its start.
            if (t - oldt < 0 && scrollUpListener != null) scrollUpListener.onScrollUp();
            if (scrollChangedListener != null) scrollChangedListener.onScrollChanged2();
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        if (this.scrollStartedListener != null) {
            scrollStartedListener.onScrollStarted();
        }
        // The started listener fires before the parent class decides whether to accept the nested
        // scroll.
        return super.onStartNestedScroll(child, target, nestedScrollAxes);
    }

    public void onStopNestedScroll(View target) {

        super.onStopNestedScroll(target);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent event) {
        // Action 1 is MotionEvent.ACTION_UP; only a finger lift starts the stop-detection polling.
        if (event.getAction() == 1) {
            scheduleScrollCheck();
        }
        return super.onTouchEvent(event);
    }

    public void setOnBottomReachedListener(BottomReachedListener onBottomReachedListener) {
        this.bottomReachedListener = onBottomReachedListener;
    }

    public void setOnScrollStartedListener(ScrollStartedListener scrollStartedListener) {
        this.scrollStartedListener = scrollStartedListener;
    }

    public void setOnScrollStoppedListener(ScrollStoppedListener scrollStoppedListener) {
        this.scrollStoppedListener = scrollStoppedListener;
    }

    public void setOnScrollUpListener(ScrollUpListener scrollUpListener) {
        this.scrollUpListener = scrollUpListener;
    }

    public void setScrollChangedListener(ScrollChangedListener scrollChangedListener) {
        this.scrollChangedListener = scrollChangedListener;
    }

    public interface BottomReachedListener {
        void onBottomReached();
    }

    public interface ScrollChangedListener {
        void onScrollChanged2();
    }

    public interface ScrollStartedListener {
        void onScrollStarted();
    }

    public interface ScrollStoppedListener {
        /**
         * scroll is the getScrollY() value once two polls match.
         */
        void onScrollStopped(int scroll);
    }

    public interface ScrollUpListener {
        void onScrollUp();
    }
}
