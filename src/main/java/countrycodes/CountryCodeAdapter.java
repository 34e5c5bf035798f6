/*
 * Shows the rows of shownDialCodes, which starts as the very list passed in and is replaced by
 * each filter result; counting and binding both read it. A tap on a row hands that row's DialCode
 * to the listener. Each filter pass scans the full dialCodes again, so a shorter query widens the
 * result just as a longer one narrows it.
 */
package countrycodes;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemRowBinding;

import com.cyvitec.sm.model.DialCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The country dial codes of CountryCodeDialogFragment, one row each; the filter keeps the codes
 * whose country name or code contains the (lower-case) query.
 */
public final class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.DialCodeViewHolder> implements Filterable {
    /**
     * Never changed by the adapter; every filter pass starts from it.
     */
    private final List<DialCode> dialCodes;
    private final OnDialCodeClickListener listener;
    private List<DialCode> shownDialCodes;

    public interface OnDialCodeClickListener {
        void onDialCodeClick(DialCode dialCode);
    }

    public final class DialCodeViewHolder extends RecyclerView.ViewHolder {
        private final ItemRowBinding binding;

        DialCodeViewHolder(ItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final DialCode dialCode) {
            binding.setItem(dialCode);
            binding.executePendingBindings();
            // Set on every bind, so a recycled row reports the item it now shows, not the one it
            // was created for.
            binding.getRoot().setOnClickListener(v -> listener.onDialCodeClick(dialCode));
        }
    }

    public CountryCodeAdapter(List<DialCode> dialCodes, OnDialCodeClickListener listener) {
        this.dialCodes = dialCodes;
        this.shownDialCodes = dialCodes;
        this.listener = listener;
    }

    @Override
    public DialCodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new DialCodeViewHolder(ItemRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(DialCodeViewHolder holder, int position) {
        holder.bind(shownDialCodes.get(position));
    }

    @Override
    public int getItemCount() {
        return shownDialCodes.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null constraint counts as empty, and an empty query keeps every code.
                String query = constraint == null ? "" : constraint.toString();
                List<DialCode> matches = new ArrayList<>();
                for (DialCode dialCode : dialCodes) {
                    // Only the name is lower-cased, with the default locale, so the query must
                    // already be lower-case to match a name.
                    String name = String.valueOf(dialCode.getName()).toLowerCase(Locale.getDefault());
                    // Example: query "44" keeps every code whose text contains "44", whatever the
                    // name.
                    if (query.isEmpty() || name.contains(query) || String.valueOf(dialCode.getCode()).contains(query)) {
                        matches.add(dialCode);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter calls this on the main thread; the whole list is redrawn because no
                // per-item change is computed.
                shownDialCodes = (List<DialCode>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
