/*
 * Feeds notifications to a RecyclerView, optionally narrowed to one type. The adapter keeps the
 * full list and a derived filtered list: filter rebuilds the filtered list and refreshes the view,
 * while getItemCount, bindItem and getNotifications all read the filtered list, so positions index
 * it. filterType is separate state that filter does not update, so callers set it with
 * setFilterType alongside filter, as the fragment does.
 */
package notifications;

import arrayutil.ArrayUtils;

import adapters.BaseViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.sm.model.Notification2;

import internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class NotificationsAdapter extends RecyclerView.Adapter {
    /**
     * The full, unfiltered list as given; nothing here modifies it.
     */
    private final List notifications;
    private String filterType;
    private List filteredNotifications;

    public NotificationsAdapter(List notifications) {
        super();
        Intrinsics.checkNotNullParameter(notifications, "notifications");
        this.notifications = notifications;

        // Starts unfiltered, so every notification is shown.
        filterType = "all";
        filteredNotifications = ArrayUtils.toList((Collection)notifications);
    }

    public final void filter(String filterType) {
        List list;
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        // The value "all" is handled by name and not matched against a type, so it yields the full
        // list. Any other value keeps the notifications whose custom type equals it; for example,
        // filter("login") over types [login, view, login] keeps the first and third.
        if(Intrinsics.areEqual(filterType, "all")) {
            list = this.notifications;
        } else {
            Iterable allNotifications = (Iterable)this.notifications;
            Collection matches = (Collection)new ArrayList();
            Iterator iterator = allNotifications.iterator();
            while(iterator.hasNext()) {
                Object element = iterator.next();
                if(Intrinsics.areEqual(((Notification2)element).getCustom().getType(), filterType)) {
                    matches.add(element);
                }
            }

            list = (List)matches;
        }

        this.filteredNotifications = ArrayUtils.toList((Collection)list);
        // Refreshes the whole list, because both the size and the membership of the filtered list
        // can change.
        this.notifyDataSetChanged();
    }

    /**
     * Returns the filtered list, the one adapter positions index.
     */
    public final List getNotifications() {
        return this.filteredNotifications;
    }

    public final String getFilterType() {
        return this.filterType;
    }

    public void bindItem(NotificationViewHolder h, int position) {
        Intrinsics.checkNotNullParameter(h, "holder");
        h.bind(((Notification2)this.filteredNotifications.get(position)));
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup _parent, int $noName_1) {
        Intrinsics.checkNotNullParameter(_parent, "_parent");
        // Inflates the row layout by id without attaching it, since RecyclerView adds the row to
        // its parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(_parent.getContext()), 2131558615, _parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new NotificationViewHolder(binding);
    }

    public final void setFilterType(String filterType) {
        Intrinsics.checkNotNullParameter(filterType, "<set-?>");
        this.filterType = filterType;
    }

    @Override
    public int getItemCount() {
        return this.filteredNotifications.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int i) {
        this.bindItem(((NotificationViewHolder)h), i);
    }

    public static final class NotificationViewHolder extends BaseViewHolder {
        private final ViewDataBinding binding;

        public NotificationViewHolder(ViewDataBinding itemBinding) {
            super(itemBinding.getRoot());  // 初始化父类
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.binding = itemBinding;  // 接受传入参数
        }

        public final void bind(Notification2 item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Sets the item into the row's binding variable, then applies the bindings immediately
            // instead of waiting for the next frame, so a recycled row shows this item before it
            // is drawn.
            this.binding.setVariable(29, item);
            this.binding.executePendingBindings();
        }
    }
}
