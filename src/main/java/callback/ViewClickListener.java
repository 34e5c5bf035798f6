/*
 * Listener pair for clicks and raw touch events on a view at a given position.
 */
package callback;

import android.view.MotionEvent;
import android.view.View;

public interface ViewClickListener {

    void onItemClick(View view, int position);
    void onItemTouch(View view, int position, MotionEvent event);
}
