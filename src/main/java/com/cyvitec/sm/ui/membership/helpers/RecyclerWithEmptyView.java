/*
 * A RecyclerView that swaps its own visibility with an optional empty view, based on the adapter's
 * item count. An observer registered on the current adapter recomputes that state on full changes
 * and on range inserts or removes. setAdapter moves the observer from the old adapter to the new
 * one before recomputing.
 */
package com.cyvitec.sm.ui.membership.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerWithEmptyView extends RecyclerView {
    private View emptyView;
    private final RecyclerView.AdapterDataObserver emptyViewObserver;

    /**
     * Static bridge so the anonymous observer can call the private updateEmptyState.
     */
    static void onAdapterChanged(RecyclerWithEmptyView view) {
        view.updateEmptyState();
    }

    private void updateEmptyState() {
        // Does nothing until both an empty view and an adapter are set, and setting the empty view
        // alone does not refresh the state. For example, 0 items show the empty view (0) and hide
        // the list (8), while 3 items hide the empty view and show the list.
        if (emptyView != null && getAdapter() != null) {
            int i = getAdapter().getItemCount();
            boolean isEmpty = i == 0;
            emptyView.setVisibility(isEmpty ? 0 : 8);
            setVisibility(isEmpty ? 8 : 0);
        }
    }

    public RecyclerWithEmptyView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Full changes and range inserts or removes all update the empty state.
        emptyViewObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                RecyclerWithEmptyView.onAdapterChanged(RecyclerWithEmptyView.this);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                RecyclerWithEmptyView.onAdapterChanged(RecyclerWithEmptyView.this);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                RecyclerWithEmptyView.onAdapterChanged(RecyclerWithEmptyView.this);
            }
        };
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(emptyViewObserver);
        }
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyViewObserver);
        }
        // super.setAdapter runs before the refresh, so getAdapter returns the new adapter inside
        // updateEmptyState.
        super.setAdapter(adapter);
        updateEmptyState();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }
}
