/*
 * Adds nothing to RecyclerItemClickListener: the constructor passes its three arguments on
 * unchanged, so taps are reported exactly as that class reports them.
 */
package listener;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import callback.ViewClickListener;
import listeners.RecyclerItemClickListener;

/**
 * The row tap listener under the name the blocked-countries list uses; it is
 * listeners.RecyclerItemClickListener.
 */
public class ItemClickTouchListener extends RecyclerItemClickListener {

    public ItemClickTouchListener(Context context, RecyclerView recyclerView, ViewClickListener listener) {
        super(context, recyclerView, listener);
    }
}
