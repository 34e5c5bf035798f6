/*
 * A variant of RecyclerWithEmptyView that decides emptiness from a ListAdapter's current list
 * rather than from the item count, and ignores adapters of any other type. EmptyViewDataObserver
 * calls the public updateEmptyState on data changes, and setAdapter moves that observer from the
 * old adapter to the new one.
 */
package com.cyvitec.sm.ui.membership.helpers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RecyclerWithEmptyViewListAdapter extends RecyclerView {
    private View emptyView;
    private final RecyclerView.AdapterDataObserver emptyViewObserver;

    public final void updateEmptyState() {
        if (this.emptyView == null || getAdapter() == null || !(getAdapter() instanceof ListAdapter)) {
            return;
        }
        RecyclerView.Adapter adapter = getAdapter();
        List list = null;
        ListAdapter listAdapter = adapter instanceof ListAdapter ? (ListAdapter)adapter : null;
        if (listAdapter != null) {
            list = listAdapter.getCurrentList();
        }
        // Only a non-null list of size 0 counts as empty; the empty view is then shown (0) and
        // this list hidden (8), and any other list reverses both.
        boolean isEmpty = list != null && list.size() == 0;
        View currentEmptyView = this.emptyView;
        if (currentEmptyView != null) {
            currentEmptyView.setVisibility(isEmpty ? 0 : 8);
        }
        setVisibility(isEmpty ? 8 : 0);
    }

    public RecyclerWithEmptyViewListAdapter(Context context, AttributeSet attributeSet) {
        // The static helper checks the context before the superclass constructor runs, since no
        // statement can come before super.
        super(requireContext(context), attributeSet);
        emptyViewObserver = new EmptyViewDataObserver(this);
    }

    private static Context requireContext(Context context) {
        Intrinsics.checkNotNull(context);
        return context;
    }

    @Override
    public void setAdapter(RecyclerView.Adapter newAdapter) {
        // Unregisters from the old adapter first, so that adapter can no longer change this view's
        // visibility.
        if (this.getAdapter() != null) {
            RecyclerView.Adapter adapter = getAdapter();
            Intrinsics.checkNotNull(adapter);
            adapter.unregisterAdapterDataObserver(emptyViewObserver);
        }
        if (newAdapter != null) {
            newAdapter.registerAdapterDataObserver(emptyViewObserver);
        }
        super.setAdapter(newAdapter);
        // Refreshes after super.setAdapter, so the check sees the new adapter.
        updateEmptyState();
    }

    public final void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }
}
