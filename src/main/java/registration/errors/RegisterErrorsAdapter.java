/*
 * Shows a list of RegisterError items in a RecyclerView, one data-bound row per item.
 * onCreateViewHolder inflates the row layout with DataBindingUtil and wraps the binding in an
 * ErrorViewHolder. onBindViewHolder passes the row's position to bindItem, which hands the item at
 * that position to the holder's bind.
 */
package registration.errors;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.sm.model.RegisterError;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RegisterErrorsAdapter extends RecyclerView.Adapter {
    /**
     * Kept as the given reference; getItemCount and bindItem read it each time they run.
     */
    private final List registerErrors;

    public final class ErrorViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public ErrorViewHolder(ViewDataBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.binding = itemBinding;
        }

        public final void bind(RegisterError registerError) {
            Intrinsics.checkNotNullParameter(registerError, "item");
            // Sets the item on binding variable 39. executePendingBindings applies it at once, so
            // the row shows its data before it is measured or drawn.
            this.binding.setVariable(39, registerError);
            this.binding.executePendingBindings();
        }
    }

    public RegisterErrorsAdapter(List list) {
        super();
        Intrinsics.checkNotNullParameter(list, "registerErrors");
        this.registerErrors = list;
    }

    public void bindItem(ErrorViewHolder errorViewHolder, int i) {
        Intrinsics.checkNotNullParameter(errorViewHolder, "holder");
        errorViewHolder.bind((RegisterError) this.registerErrors.get(i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView$Adapter
    public ErrorViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558478, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new ErrorViewHolder(binding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView$Adapter
    public int getItemCount() {
        return this.registerErrors.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView$Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Holders here come from onCreateViewHolder, which only creates ErrorViewHolder instances,
        // so the cast holds.
        bindItem((ErrorViewHolder) viewHolder, i);
    }
}
