package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MembershipBaseBinding;
import com.cyvitec.sm.model.Membership;

import java.util.Objects;

/**
 * The member's memberships, one memberships_list_row each; tapping a row selects it.
 */
public final class MembershipAdapter extends ListAdapter<Membership, MembershipAdapter.MembershipHolder> {

    public interface Listener {
        void onMembershipSelected(Membership membership);
    }

    private static final DiffUtil.ItemCallback<Membership> DIFF = new DiffUtil.ItemCallback<Membership>() {
        @Override
        public boolean areItemsTheSame(@NonNull Membership oldItem, @NonNull Membership newItem) {
            return Objects.equals(oldItem.getSubscriptionId(), newItem.getSubscriptionId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Membership oldItem, @NonNull Membership newItem) {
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
        Membership membership = getItem(position);
        holder.binding.titleText.setText(membership.getDescription());
        holder.binding.subtitleText.setText(membership.getStartAndEndDate());
        holder.binding.valueText.setText(membership.getAmountText());
        holder.binding.actionText.setText(membership.getStatus());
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
