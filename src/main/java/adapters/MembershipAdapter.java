/*
 * Feeds memberships through ListAdapter, which compares each submitted list with DIFF on a
 * background thread and rebinds only the rows that changed. Each row's data binding receives its
 * membership and draws it at once. The click listener is set again on every bind, so it always
 * carries the membership currently shown.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MembershipBaseBinding;
import com.cyvitec.sm.model.Membership2;

import java.util.Objects;

/**
 * The member's memberships, one memberships_list_row each; tapping a row selects it.
 */
public final class MembershipAdapter extends ListAdapter<Membership2, MembershipAdapter.MembershipHolder> {

    public interface Listener {
        void onMembershipSelected(Membership2 membership);
    }

    private static final DiffUtil.ItemCallback<Membership2> DIFF = new DiffUtil.ItemCallback<Membership2>() {
        @Override
        public boolean areItemsTheSame(@NonNull Membership2 oldItem, @NonNull Membership2 newItem) {
            // Rows are matched by subscription id; Objects.equals treats two null ids as the same
            // item.
            return Objects.equals(oldItem.getSubscriptionId(), newItem.getSubscriptionId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Membership2 oldItem, @NonNull Membership2 newItem) {
            // Whether a row changed depends on Membership2.equals; a false result rebinds that
            // row.
            return oldItem.equals(newItem);
        }
    };

    private final Listener listener;

    public MembershipAdapter(Listener listener) {
        super(DIFF);
        this.listener = listener;
    }

    @NonNull
    @Override
    public MembershipHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MembershipHolder(MembershipBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MembershipHolder holder, int position) {
        Membership2 membership = getItem(position);
        // Variable id 24 carries the membership into the row layout, and executePendingBindings
        // applies it before the row is shown.
        holder.binding.setVariable(24, membership);
        holder.binding.executePendingBindings();
        // Captures the membership of this bind, so a recycled holder reports its new membership.
        holder.binding.getRoot().setOnClickListener(v -> listener.onMembershipSelected(membership));
    }

    static final class MembershipHolder extends RecyclerView.ViewHolder {
        final MembershipBaseBinding binding;

        MembershipHolder(MembershipBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
