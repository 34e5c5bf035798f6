package com.cyvitec.sm.ui.membership.helpers;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Forwards full data-set change notifications to the owning list so it can recompute its empty
 * state.
 */
public final class EmptyViewDataObserver extends RecyclerView.AdapterDataObserver {
    final RecyclerWithEmptyViewListAdapter owner;

    @Override
    public void onChanged() {
        super.onChanged();
        owner.updateEmptyState();
    }

    EmptyViewDataObserver(RecyclerWithEmptyViewListAdapter recyclerView) {
        super();
        owner = recyclerView;
    }
}
