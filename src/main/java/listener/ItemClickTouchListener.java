package listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import callback.ViewClickListener;

/**
 * Turns a tap on a row of a list into a click and a touch for that row's view and position;
 * scrolls and other gestures pass through to the list.
 */
public class ItemClickTouchListener implements RecyclerView.OnItemTouchListener {

    private final RecyclerView recyclerView;
    private final ViewClickListener listener;
    private final GestureDetector gestureDetector;

    public ItemClickTouchListener(Context context, RecyclerView recyclerView, ViewClickListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            int position = recyclerView.getChildAdapterPosition(child);
            listener.onItemClick(child, position);
            listener.onItemTouch(child, position, e);
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
