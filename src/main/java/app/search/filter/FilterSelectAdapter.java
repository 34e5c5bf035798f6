/*
 * Shows a list of selectable form values in a RecyclerView and tracks one selected row by its
 * index. The constructor finds the item whose id equals the default value and stores its position
 * as the selection. Each bind marks the row's name text as selected when its position matches that
 * index, then attaches a click handler. A click on an unselected row reports the item to the
 * listener and refreshes the old and new rows so both redraw their selected state. The view holder
 * pushes the item and the session's current user into the row's data binding.
 */
package app.search.filter;

import arrayutil.ArrayUtils;

import app.binding.UserListItemBinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.sm.SessionManager;
import com.cyvitec.sm.model.FormUi;

import runtime.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class FilterSelectAdapter extends RecyclerView.Adapter<FilterSelectAdapter.FilterViewHolder> {
    private final String defaultValue;
    private final List<FormUi.Value> items;
    private final OnItemSelectListener listener;
    private UserListItemBinding2 binding;
    /**
     * Index of the highlighted row; after construction it changes only through a row click.
     */
    private int selectedPosition;

    public FilterSelectAdapter(String defaultValue, List<FormUi.Value> items, OnItemSelectListener listener) {
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        Intrinsics.checkNotNullParameter(items, "formFieldSelects");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.defaultValue = defaultValue;
        this.items = items;
        this.listener = listener;
        Iterator<FormUi.Value> iterator = items.iterator();
        FormUi.Value value = null;
        // Linear search by id: the first match wins if ids repeat, and value stays null when none
        // matches.
        while (iterator.hasNext()) {
            FormUi.Value next = iterator.next();
            if (Intrinsics.areEqual(next.getId(), this.defaultValue)) {
                value = next;
                break;
            }
        }
        // Turns the matched item back into a position in the list.
        this.selectedPosition = ArrayUtils.indexOf(items, value != null ? value : -1);
    }

    private final View.OnClickListener createClickListener(final View view, final int i) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name text carries the selected state set during binding, so a click on the
                // current selection does nothing and the listener is not called again.
                if (view.isSelected()) {
                    return;
                }
                listener.onItemSelected(items.get(i));
                // The old row is refreshed before the index moves so it rebinds as unselected,
                // then the new row rebinds as selected. Example: selection at 2, click on row 5 →
                // notify 2, index becomes 5, notify 5.
                notifyItemChanged(selectedPosition);
                selectedPosition = i;
                notifyItemChanged(i);
            }
        };
    }

    /**
     * Binds one row in order: data first, then the selected flag, then the click handler.
     */
    public void bindItem(FilterViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.items.get(position));
        UserListItemBinding2 itemBinding = (UserListItemBinding2) holder.binding;
        UserListItemBinding2 boundBinding = null;
        if (itemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemBinding = null;
        }
        // The row is highlighted exactly when its position equals the stored selection, so
        // rebinding after a notify is what moves the highlight.
        itemBinding.nameText.setSelected(this.selectedPosition == position);
        // The click listener is installed only when holder.getBindingAdapterPosition() is not -1. That value is captured
        // as the clicked index.
        if (holder.getBindingAdapterPosition() != -1) {
            View view = holder.itemView;
            UserListItemBinding2 currentBinding = (UserListItemBinding2) holder.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                boundBinding = currentBinding;
            }
            TextView textView = boundBinding.nameText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.galleryFilterSelectTv");
            view.setOnClickListener(this.createClickListener(textView, holder.getBindingAdapterPosition()));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Each new holder gets its own inflated binding; the adapter field keeps only the most
        // recent one.
        UserListItemBinding2 inflated = UserListItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.f….context), parent, false)");
        this.binding = inflated;
        UserListItemBinding2 itemBinding = this.binding;
        if (itemBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            itemBinding = null;
        }
        return new FilterViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        this.bindItem(holder, position);
    }

    /**
     * Keeps the row's data binding so bind can set variables on it.
     */
    public static final class FilterViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public FilterViewHolder(ViewDataBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.binding = itemBinding;
        }

        /**
         * Sets two binding variables, the item and the session user, then runs pending bindings at
         * once so the row shows the new item before bindItem reads its views.
         */
        public final void bind(FormUi.Value formFieldSelect) {
            Intrinsics.checkNotNullParameter(formFieldSelect, "formFieldSelect");
            this.binding.setVariable(43, formFieldSelect);
            this.binding.setVariable(49, SessionManager.getInstance().getUser());
            this.binding.executePendingBindings();
        }
    }

    /**
     * Receives the item of a row clicked while it was not already selected.
     */
    public interface OnItemSelectListener {
        void onItemSelected(FormUi.Value formUi);
    }
}
