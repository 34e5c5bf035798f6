/*
 * Lets the swipe callback ask for a row's item by adapter position, and whether its view holder
 * may be swiped, without knowing the adapter's type.
 */
package app.config;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter whose rows SwipeToDeleteCallback may swipe away: it hands out the item of a row
 * and says whether a row may be swiped.
 */
public interface SwipeableListAdapter {

    Object getItemAt(int position);

    boolean isSwipeable(RecyclerView.ViewHolder viewHolder);
}
