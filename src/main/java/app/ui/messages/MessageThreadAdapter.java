/*
 * RecyclerView list adapter for message threads. ListAdapter diffs each submitted list with
 * DIFF_CALLBACK, and each row gets a data-binding view holder inflated from one fixed layout.
 * Binding puts the thread at the requested position into that holder. After every list change the
 * adapter calls the onCurrentListChanged callback given at construction.
 */
package app.ui.messages;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ThreadCellBaseBinding;

import g8.p_2;

import java.util.List;

import app.messaging.MessageThread;

import androidx.recyclerview.widget.ListAdapter;

public final class MessageThreadAdapter extends ListAdapter {
    public static final Companion Companion = new Companion(null);
    /**
     * The untyped overrides cast both items to MessageThread, so a list holding any other type
     * fails at the cast.
     */
    private static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            return areItemsTheSame((MessageThread) oldObject, (MessageThread) newObject);
        }

        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            return areContentsTheSame((MessageThread) oldObject, (MessageThread) newObject);
        }

        // Items are matched by thread id, while contents are compared by whole-object equality.
        public boolean areItemsTheSame(MessageThread oldItem, MessageThread newItem) {
            p_2.h(oldItem, "oldItem");
            p_2.h(newItem, "newItem");
            return p_2.c(oldItem.getThreadKey(), newItem.getThreadKey());
        }

        public boolean areContentsTheSame(MessageThread oldItem, MessageThread newItem) {
            p_2.h(oldItem, "oldItem");
            p_2.h(newItem, "newItem");
            return p_2.c(oldItem, newItem);
        }
    };
    /**
     * Called after every list update, once the super implementation has run.
     */
    private final f8.a_2 onCurrentListChanged;

    public static final class Companion {
        private Companion() {
        }

        public Companion(g8.h_2 marker) {
            this();
        }
    }

    public MessageThreadAdapter(f8.a_2 onCurrentListChanged) {
        super(DIFF_CALLBACK);
        p_2.h(onCurrentListChanged, "onCurrentListChanged");
        this.onCurrentListChanged = onCurrentListChanged;
    }

    @Override
    public void onCurrentListChanged(List previousList, List currentList) {
        p_2.h(previousList, "previousList");
        p_2.h(currentList, "currentList");
        super.onCurrentListChanged(previousList, currentList);
        // Runs after super, so the callback sees the new current list.
        this.onCurrentListChanged.z();
    }

    /**
     * Fetches the item at the adapter position and hands it to the holder. The position must lie
     * within the current list.
     */
    public void bindViewHolder(MessageViewHolder holder, int i) {
        p_2.h(holder, "holder");
        Object item = getItem(i);
        p_2.g(item, "getItem(position)");
        holder.bind((MessageThread) item);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        p_2.h(viewGroup, "viewGroup");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Inflates the row through data binding and wraps it. The view type argument is ignored,
        // so every row uses the same layout.
        ThreadCellBaseBinding inflate = (ThreadCellBaseBinding) DataBindingUtil.inflate(from, 2131558568, viewGroup, false);
        p_2.g(inflate, "binding");
        return new MessageViewHolder(inflate);
    }

    public final class MessageViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public MessageViewHolder(ViewDataBinding itemBinding) {
            super(itemBinding.getRoot());
            p_2.h(itemBinding, "itemBinding");
            this.binding = itemBinding;
        }

        public final void bind(MessageThread messageThreadUi) {
            p_2.h(messageThreadUi, "messageThreadUi");
            // Puts the thread into binding variable 28 and executes pending bindings immediately,
            // so the row shows the new thread before it is drawn.
            this.binding.setVariable(28, messageThreadUi);
            this.binding.executePendingBindings();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder creates only MessageViewHolder.
        bindViewHolder((MessageViewHolder) holder, i);
    }
}
