package com.cyvitec.sm.ui.membership.helpers;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Forwards data-set and item range insert/remove notifications to the owning list so it can recompute its empty
 * state.
 */
public final class EmptyViewDataObserver extends RecyclerView.AdapterDataObserver {
    final RecyclerWithEmptyViewListAdapter owner;

    @Override
    public void onChanged() {
        super.onChanged();
        owner.updateEmptyState();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        owner.updateEmptyState();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        owner.updateEmptyState();
    }

    EmptyViewDataObserver(RecyclerWithEmptyViewListAdapter recyclerView) {
        super();
        owner = recyclerView;
    }
}
