/*
 * Watches touches without taking them: onInterceptTouchEvent always returns false, so scrolling
 * and the rows' own handling go on unchanged. The detector reports true when onSingleTapUp fires,
 * at the up event of a tap, so such a tap on a row gives one onItemClick followed by one
 * onItemTouch with that up event.
 */
package listeners;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import callback.ViewClickListener;

/**
 * Turns a tap on a list row into onItemClick and onItemTouch for the row under the finger; the
 * position is -1 when the row has no adapter position any more.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private final GestureDetector gestureDetector;
    private final ViewClickListener listener;

    public RecyclerItemClickListener(Context context, RecyclerView recyclerView, ViewClickListener listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // The detector is fed only events over a row while a listener is set, since the checks
        // before it short-circuit.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            int position = recyclerView.getChildAdapterPosition(child);
            listener.onItemClick(child, position);
            listener.onItemTouch(child, position, e);
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
