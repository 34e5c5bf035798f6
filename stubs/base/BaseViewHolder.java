// Stand-in for the adapter-helper view holder base under the name base.BaseViewHolder, written from its caller (search/FeedAdapter.java).
package base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView holder of one item view. */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }
}
