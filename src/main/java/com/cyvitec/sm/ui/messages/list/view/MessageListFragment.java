/*
 * Shows message threads in a grid of at most two columns. Type 0 lists all threads and any other
 * type lists unread ones, and one of two empty layouts replaces the grid when the matching count
 * is zero. Thread data is read directly from MessagingManager's shared thread list. activate and
 * deactivate switch the fragment on and off, and refreshIfActive does nothing until activate has
 * set resumed. A tap on a row opens the thread menu, toggles selection, opens the upgrade screen
 * for restricted threads, or opens the conversation. The scroll offset recorded in Y1 is replayed
 * once by the next refreshIfActive, which also posts the unread count to the badge listener.
 */
package com.cyvitec.sm.ui.messages.list.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SessionManager;
import com.cyvitec.sm.listeners.BackPressHandler;
import com.cyvitec.sm.listeners.PageVisibilityListener;
import com.cyvitec.sm.listeners.RecyclerItemClickListener;
import com.cyvitec.sm.messaging.MessageLifecycleListener;
import com.cyvitec.sm.messaging.MessagingManager;
import com.cyvitec.sm.network.jsonrpc.JsonRpcError;
import com.cyvitec.sm.ui.messages.conversation.view.CurrentMessageActivity;
import com.cyvitec.sm.ui.payment.upgrade.UpgradeActivity;
import com.cyvitec.sm.utilities.AppUtils;
import com.cyvitec.sm.utilities.EventLogger;
import com.cyvitec.sm.views.fragment.BaseFragment;
import com.cyvitec.sm.views.messages.list.MessageListAdapter;
import com.cyvitec.sm.views.messages.list.MessageMenuDialog;
import com.cyvitec.sm.views.messages.list.model.MessageListModel;
import com.cyvitec.sm.views.messages.list.model.MessageListViewModel;
import com.cyvitec.sm.views.widgets.recycler.RecyclerTouchListener;

public class MessageListFragment extends BaseFragment implements MessageLifecycleListener, PageVisibilityListener, DialogInterface.OnDismissListener {


    @BindView(R.id.lbl_messages_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.lbl_messages_empty_layout)
    LinearLayout mEmptyLayout;

    @BindView(R.id.lbl_unread_messages_empty_layout)
    LinearLayout mEmptyUnreadLayout;

    private Unbinder unbinder;
    // 0 = all messages, 1 = unread messages
    private int messagesType = -1;
    /**
     * True between activate and deactivate, and cleared again before a tap opens another screen.
     * While it is false, refreshIfActive returns at once and Y1 records no scroll offset.
     */
    private boolean resumed;
    /**
     * Vertical scroll offset recorded by Y1, where -1 means nothing is pending. refreshIfActive
     * resets it to -1 after applying it, so each saved offset is replayed only once.
     */
    private int savedScrollOffset = -1;
    private MessageListViewModel messageListViewModel;
    private MessageListAdapter messageAdapter;
    /**
     * Receives the unread count through updateBadge. Only setListeners assigns it, it may be null,
     * and refreshIfActive checks for that before posting.
     */
    private BackPressHandler unreadCountListener;
    /**
     * activate tolerates null here, but the click handler reads it without a check, so it must be
     * set before a thread is tapped.
     */
    private MessageListCallback messageListHost;

    /**
     * Reads the unread count at the moment it runs, so the badge shows the list as it stands after
     * the refresh that posted this call. unreadCountListener must be non-null.
     */
    private void updateUnreadCount() {
        unreadCountListener.updateBadge(1, MessagingManager.getInstance().getThreadList().getUnreadCount());
    }

    /**
     * Only the type goes into the argument bundle, under the key that D1 reads back. The two
     * listeners are kept on the instance through setListeners.
     */
    public static MessageListFragment newInstance(int messagesType,
                                                  final BackPressHandler unreadCountListener,
                                                  final MessageListCallback messageListHost) {
        MessageListFragment f = new MessageListFragment();

        // Supply the messages type as an argument.
        Bundle args = new Bundle();
        args.putInt("messages_type", messagesType);
        f.N2(args);

        f.setListeners(unreadCountListener, messageListHost);
        return f;
    }

    private void showDialog(final Dialog dialog) {
        dialog.show();
        dialog.setOnDismissListener(this);
    }

    /**
     * The total count is used for type 0, and the unread count for any other type, including the
     * initial -1. Example: type 1 with 0 unread hides the grid and the all-messages layout and
     * shows the unread layout. Any non-zero count shows the grid and hides both empty layouts.
     * Before views are bound, or after unbind, the method returns without changes.
     */
    private void updateEmptyState() {
        // Return if null.
        if (mRecyclerView == null || mEmptyLayout == null || mEmptyUnreadLayout == null) {
            return;
        }
        int messageList = messagesType == 0
                ? MessagingManager.getInstance().getThreadList().getTotalCount()
                : MessagingManager.getInstance().getThreadList().getUnreadCount();
        if (messageList == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mEmptyLayout.setVisibility(messagesType == 0 ? View.VISIBLE : View.GONE);
            mEmptyUnreadLayout.setVisibility(messagesType == 0 ? View.GONE : View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mEmptyLayout.setVisibility(View.GONE);
            mEmptyUnreadLayout.setVisibility(View.GONE);
        }
    }

    private void setupRecyclerView() {
        if (z0() == null || mRecyclerView == null) {
            return;
        }

        // The column count comes from AppUtils for the messages_list_width dimension and is capped
        // at two. A result of 3 gives a 2-column grid, and a result of 1 stays at 1.
        int numColumns = Math.min(2, AppUtils.calculateColumnCount(z0(), X0().getDimensionPixelSize(R.dimen.messages_list_width)));
        mRecyclerView.setLayoutManager(new GridLayoutManager(z0(), numColumns));
        mRecyclerView.setHasFixedSize(true);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL);

        Drawable dividerDrawable = ContextCompat.getDrawable(mRecyclerView.getContext(), R.drawable.divider_list_messages);
        // The divider is added only while the list has no decorations, so repeated setup does not
        // stack dividers. If the drawable cannot be loaded, no divider is added at all.
        if (dividerDrawable != null && mRecyclerView.getItemDecorationCount() == 0) {
            itemDecoration.setDrawable(dividerDrawable);
            mRecyclerView.i(itemDecoration);
        }

        mRecyclerView.l(new RecyclerTouchListener(z0(), mRecyclerView, new RecyclerItemClickListener() {
            private void selectItem(int position) {
                messageAdapter.m(position);
            }

            @Override
            public void onItemClick(View view, int position, MotionEvent e) {
                // Positions of -1 or beyond the end of the shared thread list are ignored, so a
                // stale position cannot index past the list.
                if (position == -1 || position >= MessagingManager.getInstance().getThreadList().getThreads().size()) {
                    return;
                }
                // When the hit view is the row's menu icon, the thread menu opens instead of the
                // thread.
                if (AppUtils.getClickedViewId(mRecyclerView, view, e) == R.id.img_messages_menu) {
                    showDialog(new MessageMenuDialog(z0(), messageListViewModel, messageAdapter, position));
                } else {
                    // Select item if in selection mode.
                    if (messageListHost.isSelectionMode()) {
                        // In selection mode a tap flips the row's selected state. selectItem is
                        // posted to the main looper, so it runs after this click callback returns.
                        messageAdapter.setSelected(position, !messageAdapter.isSelected(position));
                        new Handler(Looper.getMainLooper()).post(() -> selectItem(position));
                    } else {
                        // A restricted thread leads to the upgrade screen with the membership
                        // payment source set. Clearing resumed first means the Y1 that follows
                        // records no scroll offset.
                        if (MessagingManager.getInstance().getThreadList().getThread(position).isRestricted()) {
                            resumed = false;
                            AppUtils.setPaymentSource("payment_source_membership");
                            AppUtils.openActivity(
                                    z0(),
                                    UpgradeActivity.class,
                                    2001,
                                    null,
                                    null,
                                    null);
                        } else if (messageAdapter.getItem(position).getThem().getProfile().isDeleted()) {
                            // If the other user's profile is deleted, the app only shows a toast
                            // and stays on the list.
                            AppUtils.showToast(d1(R.string.messages_user_no_longer_exists));
                        } else {
                            EventLogger.log(null);
                            // Asks the host to reload and clears resumed before opening the
                            // conversation with the thread object at this position.
                            messageListHost.setShouldReload(true);
                            resumed = false;
                            AppUtils.openActivity(
                                    z0(),
                                    CurrentMessageActivity.class,
                                    2001,
                                    MessagingManager.getInstance().getThreadList().getThread(position),
                                    "MessageList",
                                    null);
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // Long press uses the same bounds check as a tap and always opens the thread menu.
                if (position != -1 && position < MessagingManager.getInstance().getThreadList().getThreads().size()) {
                    showDialog(new MessageMenuDialog(z0(), messageListViewModel, messageAdapter, position));
                }
            }
        }));

        // The adapter is created only when none exists. If refreshIfActive created it first, this
        // branch is skipped, and refreshIfActive's own getAdapter() check attaches it.
        if (messageAdapter == null) {
            messageAdapter = new MessageListAdapter();
            mRecyclerView.setAdapter(messageAdapter);
        }
    }

    private void notifyAdapterChanged() {
        messageAdapter.l();
    }

    private void refreshAdapter() {
        messageAdapter.l();
    }

    /**
     * Reads back the type that newInstance stored and builds the view model that each
     * MessageMenuDialog receives.
     */
    @Override
    public void D1(Bundle savedInstanceState) {
        super.D1(savedInstanceState);
        // Get arguments.
        Bundle bundle = E0();
        if (bundle != null) {
            messagesType = bundle.getInt("messages_type");
        }
        messageListViewModel = new MessageListViewModel();
    }

    public void setListeners(final BackPressHandler unreadCountListener, final MessageListCallback messageListHost) {
        this.unreadCountListener = unreadCountListener;
        this.messageListHost = messageListHost;

    }

    /**
     * Does nothing before the adapter exists. The change notification is posted to the main
     * looper, so it runs on the main thread whichever thread calls this.
     */
    public void setFilterUnread(boolean filterUnread) {
        if (messageAdapter != null) {
            messageAdapter.setFilterUnread(filterUnread);
            new Handler(Looper.getMainLooper()).post(() -> notifyAdapterChanged());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.messages_fragment, container, false);

        // ButterKnife
        unbinder = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void K1() {
        super.K1();
        // The fragment stops listening to the shared thread list before unbind nulls the three
        // bound views, which later null checks in this class rely on.
        MessagingManager.getInstance().getThreadList().removeListener();

        unbinder.unbind();
    }

    @Override
    public void onResponse(JsonRpcError error) {
    }

    @Override
    public void Y1() {
        super.Y1();

        // The offset is saved only while resumed, so a pause after deactivate, or after a tap
        // opened another screen, leaves savedScrollOffset unchanged.
        if (mRecyclerView != null && resumed) {
            savedScrollOffset = mRecyclerView.computeVerticalScrollOffset();
        }

        SessionManager.getInstance().pause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after onCreateView has bound the views: the grid is built first, then the empty
        // state is set from the current counts.
        setupRecyclerView();

        updateEmptyState();
    }

    /**
     * Returns true only when the list exists and can still scroll up, meaning it is not at the
     * top. It returns false when the list is missing or already at the top.
     */
    @Override
    public boolean scrollToTopIfNeeded() {
        if (mRecyclerView != null) {
            if (mRecyclerView.canScrollVertically(-1)) {
                mRecyclerView.u1(0);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }

    /**
     * Marks the fragment resumed, registers it as the thread list's listener, and sets
     * MessagingManager to unread-only for type 1. Selection mode is switched off on every
     * activation.
     */
    @Override
    public void activate() {
        resumed = true;

        MessagingManager.getInstance().getThreadList().setListener(this);
        MessagingManager.getInstance().setUnreadOnly(messagesType == 1);

        if (messageListHost != null) {
            messageListHost.setSelectionMode(false);
        }
    }

    /**
     * Reattaches the adapter that deactivate removed, refreshes it on the UI thread and updates
     * the empty state. It then replays any saved scroll offset once and posts a badge update.
     * scrollBy is relative, so the offset is added to wherever the list currently is.
     */
    @Override
    public void refreshIfActive() {
        if (!resumed) {
            return;
        }
        if (messageAdapter == null) {
            messageAdapter = new MessageListAdapter();
        }
        if (mRecyclerView != null && mRecyclerView.getAdapter() == null) {
            mRecyclerView.setAdapter(messageAdapter);
        }

        Activity activity = z0();
        if (activity != null) {
            activity.runOnUiThread(() -> refreshAdapter());
        }

        updateEmptyState();

        if (mRecyclerView != null && savedScrollOffset >= 0) {
            mRecyclerView.scrollBy(0, savedScrollOffset);
            savedScrollOffset = -1;
        }

        if (unreadCountListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> updateUnreadCount());
        }
    }

    @Override
    public void deactivate() {
        // Reverses activate: refreshes are ignored from now on, the thread list loses this
        // listener, and the adapter is detached, so refreshIfActive must attach it again.
        resumed = false;

        MessagingManager.getInstance().getThreadList().removeListener();

        if (mRecyclerView != null) {
            mRecyclerView.setAdapter(null);
        }
    }

    public MessageListAdapter getMessageAdapter() {
        return messageAdapter;
    }

    public MessageListModel getMessageListViewModel() {
        return messageListViewModel;
    }
}
