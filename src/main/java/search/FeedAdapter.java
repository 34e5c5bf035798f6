/*
 * RecyclerView adapter that shows users from a UserListCallbacks source as cards, with code for ad
 * rows rendered in a WebView. Row positions go through adjustPosition to map onto user indices,
 * and getItemViewType gives 0 for user rows and 1 for ad rows. onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder dispatches by holder class to bindUserView or bindAd.
 * Card buttons call onProfileClick, addFavorite or removeFavorite; the last two call ApiService
 * and, on success, pass the row position and the returned object to the IndexedCallback given to
 * setListener. Bound user holders are tracked in attachedHolders until recycled.
 */
package search;

import app.config.ApiConfig;
import app.config.NotificationUtils;
import app.config.UtilityMethods;

import app.binding.UserWebCardBinding;
import app.binding.UserCardBaseBinding3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.api2.ApiService;
import base.BaseViewHolder;
import app.jsonrpc2.JsonRpcError;
import callback.IndexedCallback;
import callback.PositionedCallback;
import callback.UserListCallbacks;

import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.model.User;
import com.cyvitec.sm.ui.profile.view.ProfileActivity;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class FeedAdapter extends RecyclerView.Adapter {

    /**
     * Tag passed along with error messages to showToastSafely.
     */
    private static final String TAG = "d";
    private final Context context;
    private final String source;
    private final int requestCode;
    private final UserListCallbacks userList;
    private IndexedCallback listener;
    /**
     * Holds the user holders currently bound; bindUserView adds them and onViewRecycled removes
     * them.
     */
    private final Set attachedHolders = new HashSet();
    private final boolean highlightFirst;
    private final boolean showViews;
    /**
     * Client for the addLike and removeBlock calls, created per adapter in the constructor from
     * the given context.
     */
    private final ApiService favoriteManager;
    private final boolean showFavorite;
    private final boolean showRemove;
    private final boolean showAds;
    /**
     * When positive, used as both the width and the height of each card's photo view in
     * onCreateViewHolder.
     */
    private final int itemMargin;

    public FeedAdapter(Context context,
        UserListCallbacks userList,
        String source, int requestCode, boolean highlightFirst,
        boolean showFavorite,
        boolean showRemove, boolean showAds,
        int itemMargin,
        boolean showViews) {
        // Stable ids are declared, and getItemId returns the position itself as the id.
        super.setHasStableIds(true);
        this.context = context;
        this.userList = userList;
        this.source = source;
        this.requestCode = requestCode;
        this.highlightFirst = highlightFirst;
        this.showFavorite = showFavorite;
        this.showRemove = showRemove;
        // Ads are always off; the showAds argument is ignored.
        this.showAds = false;
        this.itemMargin = itemMargin;
        this.showViews = showViews;
        favoriteManager = new ApiService(context);
    }

    // With ads on, every 13th row is an ad slot; returns -1 for such a row.
    private int adjustPosition(int position) {
        if (!this.showAds) {
            return position;
        }

        // Shifting by one makes rows 12, 25, 38 and so on ad slots. Position 12 gives 13 % 13 == 0
        // and so -1, while position 30 gives 31 / 13 = 2 ads above it and user index 28.
        final int offsetPosition = position + 1;
        final int fullViews = offsetPosition / 13;
        if (fullViews > 0 && offsetPosition % 13 == 0) {
            return -1;
        }

        return position - fullViews;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same test as adjustPosition, so view type 1 falls exactly on the rows it maps
        // to -1; with ads off, every row is type 0.
        if (!this.showAds) {
            return 0;
        }

        final int offsetPosition = position + 1;
        final int fullViews = offsetPosition / 13;
        if (fullViews > 0 && offsetPosition % 13 == 0) {
            return 1;
        }

        return 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (this.userList != null) {
            count = this.userList.getCount();
            // One ad row per 12 users: 25 users add 2 rows for 27 in all, with ads at positions 12
            // and 25, and position 26 maps to user 24, the last one.
            if (this.showAds) {
                count += this.userList.getCount() / 12;
            }
        }
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                    int viewType) {
        // View type 0 gets a user card; any other type, which getItemViewType only produces as 1,
        // gets the web ad card.
        if (viewType == 0) {
            final UserCardBaseBinding3 binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    2131558641,
                    parent, false);

            final UserViewHolder userViewHolder = new UserViewHolder(binding);

            if (itemMargin > 0) {
                // Fresh params replace the photo view's own; their MATCH_PARENT values are
                // overwritten at once by itemMargin, which layout params read as pixels.
                ConstraintLayout.LayoutParams layoutParams =
                    new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT);

                layoutParams.width = itemMargin;
                layoutParams.height = itemMargin;

                userViewHolder.binding.profileInclude.photoView.setLayoutParams(
                    layoutParams);
            }

            return userViewHolder;
        } else {
            final UserWebCardBinding binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    2131558443,
                    parent, false);
            return new AdViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {

        // Dispatch is by holder class rather than view type, so each holder is bound only by the
        // method that matches how it was created.
        if (holder instanceof UserViewHolder) {
            bindUserView(holder, position);
        } else if (holder instanceof AdViewHolder) {
            bindAd(holder, position);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // User holders leave the tracked set; ad holders load a blank page so the recycled WebView
        // drops the ad content.
        if (holder instanceof UserViewHolder) {
            attachedHolders.remove(holder);
        } else if (holder instanceof AdViewHolder) {
            ((AdViewHolder) holder).releaseWebView();
        }
    }

    private void onProfileClick(final User user, final View view) {

        // Checks run in order: a deleted profile shows one toast, a suspended or hidden profile
        // shows another, and only a profile passing both checks is opened.
        if (user.getProfile().isDeleted()) {
            UtilityMethods.instance
                .showToastIfNotEmpty(
                    SMApplication.getInstance().getContext()
                        .getString(2131953215));

            return;
        }

        if (user.getProfile().isSuspended() ||
            user.getProfile().isHidden()) {

            UtilityMethods.instance
                .showToastIfNotEmpty(
                    SMApplication.getInstance().getContext()
                        .getString(2131953216));
            return;
        }

        final String userKey = user.getProfile().getUserKey();


        // Passes requestCode and source from the constructor along with the user key; the last
        // argument is always null.
        NotificationUtils
            .openActivity(
                context,
                ProfileActivity.class,
                requestCode,
                userKey,
                source, null);
    }

    private void onFavoriteClick(final User user,
                                 final UserViewHolder holder,
                                 final View view) {
        // Uses the holder's current layout position, which is the raw adapter row and is not
        // mapped through adjustPosition.
        addFavorite(user, holder.getLayoutPosition());
    }

    private void onRemoveClick(final User user,
                               final UserViewHolder holder,
                               final View view) {
        removeFavorite(user, holder.getLayoutPosition());
    }

    private void bindAd(RecyclerView.ViewHolder holder, int position) {
        final AdViewHolder viewHolder = (AdViewHolder) holder;
        final String url = ApiConfig.getBaseUrl() + "ads?zoneId=98";
        final WebView webView = viewHolder.binding.webView;
        // JavaScript is turned on for each bind before the ad page is loaded.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        // Both overrides send any link the ad opens to NotificationUtils.openUrl and return true,
        // so the WebView itself does not navigate. The String overload covers older platform
        // versions that call only that form.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    WebResourceRequest request) {
                final String fcmTitle =
                    context.getString(2131952035);
                NotificationUtils
                    .openUrl(
                        context, 2001,
                        request.getUrl().toString(),
                        fcmTitle, "advert_clicked_people");
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView wView, String url1) {
                final String fcmTitle =
                    context.getString(2131952035);
                NotificationUtils.openUrl(context, 2001, url1, fcmTitle,
                    "advert_clicked_people");
                return true;
            }
        });
    }


    private void bindUserView(RecyclerView.ViewHolder holder, int position) {
        // With the source missing or empty, the method returns before touching the holder.
        if ((this.userList == null) || (this.userList.getCount() == 0)) {
            return;
        }

        final int adjustPosition = adjustPosition(position);
        // A negative index marks an ad slot, and a user holder landing there is left unbound.
        if (adjustPosition < 0) {
            return;
        }
        this.userList.onItemRemoved(adjustPosition);
        final User user = this.userList.getUser(adjustPosition);
        final UserViewHolder userViewHolder =
            (UserViewHolder) holder;

        // The user is set on the binding before the null check, so a null user still reaches
        // setUser and the card is then cleared by reset.
        userViewHolder.bindUser(user);
        this.attachedHolders.add(holder);

        if (user == null) {
            userViewHolder.reset();
            return;
        }

        // Hidden profiles never show as online; INVISIBLE rather than GONE keeps the icon's space.
        userViewHolder.binding.profileInclude.statusIcon
            .setVisibility(
                (user.getProfile().isOnline() &&
                    !user.getProfile().isHidden()) ?
                    View.VISIBLE : View.INVISIBLE);

        // Undoes the INVISIBLE that reset sets when this holder last showed a null user.
        userViewHolder.binding.profileInclude.infoLayout
            .setVisibility(View.VISIBLE);

        // Each bind replaces the listener, so a reused holder opens the profile of the user
        // captured by its latest bind.
        userViewHolder.binding.profileInclude.clickArea
            .setOnClickListener(v -> {
                onProfileClick(user, v);
            });


        if (showViews) {
            final int views = user.getProfile().getViews();
            // The plural form is picked by the view count and then filled with that same count,
            // using English digits.
            final String formattedViews =
                String.format(
                    Locale.ENGLISH,
                    SMApplication.getInstance().getContext()
                        .getResources()
                        .getQuantityString(2131820544,
                            views), views);

            final TextView tvLabel =
                userViewHolder.itemView
                    .findViewById(2131362994);
            // Both views are looked up by id and may be absent from the layout, so each is touched
            // only if found.
            if (tvLabel != null) {
                tvLabel.setVisibility(View.VISIBLE);
            }

            final TextView tvViews =
                userViewHolder.itemView
                    .findViewById(2131363013);
            if (tvViews != null) {
                tvViews.setText(formattedViews);
                tvViews.setVisibility(View.VISIBLE);
            }
        }


        // Administrators never get the favorite button, even when showFavorite is set; GONE also
        // removes the button's space.
        if (showFavorite && !user.getProfile().isAdministrator()) {
            userViewHolder.binding.profileInclude.favoriteButton
                .setVisibility(View.VISIBLE);
            userViewHolder.binding.profileInclude.favoriteButton
                .setOnClickListener((v) -> {
                    onFavoriteClick(user, userViewHolder, v);
                });
        } else {
            userViewHolder.binding.profileInclude.favoriteButton
                .setVisibility(View.GONE);
        }

        // Same rule as the favorite button: hidden for administrators or when showRemove is off.
        if (showRemove && !user.getProfile().isAdministrator()) {
            userViewHolder.binding.profileInclude.removeButton
                .setVisibility(View.VISIBLE);

            userViewHolder.binding.profileInclude.removeButton
                .setOnClickListener((v) -> {
                    onRemoveClick(user, userViewHolder, v);
                });
        } else {
            userViewHolder.binding.profileInclude.removeButton
                .setVisibility(View.GONE);
        }


    }

    private void addFavorite(final User user, final int position) {
        // getLayoutPosition returns -1 when the holder has no layout position, for example during
        // a pending layout, so the request is skipped.
        if (position < 0) {
            return;
        }

        final String userKey = user.getProfile().getUserKey();
        this.favoriteManager.addLike(userKey,
            new PositionedCallback() {
                // On success the listener gets the position captured at click time, not the
                // callback index, plus the returned object; a toast naming the user follows.
                @Override
                public void onItemPositioned(Object obj,
                                             int index) {
                    notifyListener(position, obj);
                    final String message =
                        String
                            .format(
                                Locale.getDefault(),
                                SMApplication.getInstance().getContext()
                                    .getString(2131953125),
                                user.getUsername());
                    UtilityMethods.instance
                        .showToastIfNotEmpty(message);
                }

                @Override
                public void onEvent(JsonRpcError error) {
                    // A null error is ignored, so such a callback ends without any message.
                    if (error != null) {
                        UtilityMethods.instance
                            .showToastSafely(TAG,
                                error.getMessage());

                    }
                }
            });
    }

    private void removeFavorite(final User user,
                                final int position) {
        if (position < 0) {
            return;
        }

        final String userKey =
            user.getProfile().getUserKey();

        // Calls removeBlock with the user key, with the same success and error handling as
        // addFavorite but a different toast string.
        favoriteManager.removeBlock(userKey,
            new PositionedCallback() {
                @Override
                public void onItemPositioned(Object obj,
                                             int index) {
                    notifyListener(position, obj);

                    final String message =
                        String
                            .format(
                                Locale.getDefault(),
                                SMApplication.getInstance().getContext()
                                    .getString(2131953124),
                                user.getUsername());
                    UtilityMethods.instance
                        .showToastIfNotEmpty(message);
                }

                @Override
                public void onEvent(JsonRpcError error) {
                    if (error != null) {
                        UtilityMethods.instance
                            .showToastSafely(TAG,
                                error.getMessage());
                    }
                }
            });
    }

    private void notifyListener(int position, Object item) {
        // With no listener set, results are dropped; the listener in place when the callback fires
        // is the one used.
        if (listener != null) {
            listener.onItemSelected(position, item);
        }
    }

    public void setListener(IndexedCallback listener) {
        this.listener = listener;
    }

    /**
     * Holds the ad card binding whose WebView bindAd loads.
     */
    public static class AdViewHolder extends BaseViewHolder {

        final UserWebCardBinding binding;

        AdViewHolder(UserWebCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void releaseWebView() {
            // Loading about:blank replaces the ad page, so its content stops while the holder
            // waits to be reused.
            if (binding != null) {
                binding.webView.loadUrl("about:blank");
            }
        }


    }

    public static class UserViewHolder extends BaseViewHolder {

        final UserCardBaseBinding3 binding;

        UserViewHolder(UserCardBaseBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Returns the card to an empty state: no click handler, the placeholder image, hidden
         * status and info, and cleared texts. bindUserView restores info visibility for later
         * non-null users.
         */
        void reset() {
            if (this.binding != null) {
                this.binding.profileInclude.clickArea
                    .setOnClickListener(null);
                this.binding.profileInclude.photoView
                    .setImageResource(2131100563);
                this.binding.profileInclude.statusIcon
                    .setVisibility(View.INVISIBLE);
                this.binding.profileInclude.nameText.setText(null);
                this.binding.profileInclude.ageText.setText(null);
                this.binding.profileInclude.infoLayout
                    .setVisibility(View.INVISIBLE);
                this.binding.profileInclude.locationText.setText(null);
                this.binding.profileInclude.headlineText.setText(null);
                this.binding.profileInclude.lastActiveText.setText(null);
            }
        }

        /**
         * Sets the user variable on the generated binding; bindUserView calls this before its null
         * check, so the value may be null.
         */
        void bindUser(User user) {
            this.binding.setUser(user);
        }
    }
}
