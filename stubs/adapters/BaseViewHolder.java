// Stand-in for the adapter-helper view holder base under the name adapters.BaseViewHolder (the same thing as base.BaseViewHolder, which it extends), written from its caller (notifications/NotificationsAdapter.java).
package adapters;

import android.view.View;

public class BaseViewHolder extends base.BaseViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }
}
