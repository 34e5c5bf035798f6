/*
 * Grid layout manager that replaces the base smooth scroll with SpeedyScroller, a
 * LinearSmoothScroller that uses a faster speed per pixel. Other layout behaviour comes from
 * GridLayoutManager.
 */
package com.cyvitec.sm.ui.gallery.latest;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SpeedyLayoutManager
extends GridLayoutManager {
    public static final Companion Companion = new Companion(null);

    protected SpeedyLayoutManager() {
        // The base constructor is given a null context and a span count of 1.
        super(null, 1);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is made on each call from the RecyclerView's context, because the manager
        // was built without one; it then scrolls to the given position.
        SpeedyScroller speedyScroller = new SpeedyScroller(recyclerView.getContext());
        speedyScroller.setTargetPosition(position);
        startSmoothScroll(speedyScroller);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
