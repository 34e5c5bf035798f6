/*
 * Shows a full-width dialog that lists the user's notifications, with a popup menu that filters
 * them by type. Once the view exists, the fragment wires its buttons and row touch handling,
 * observes the view model's list and asks it to load; each delivered list replaces the adapter,
 * which resets the filter to all. Tapping a row marks it read through the view model and may
 * dismiss the dialog to open a related screen. The binding is valid only between onCreateView and
 * onDestroyView, and the filter popup is built on first use and then reused.
 */
package notifications;

import runtime.Lazy;
import runtime.Unit;

import app.api2.ApiService;
import app.binding.ListScreenBinding;
import app.config.NotificationUtils;
import app.message.MessageViewModel;
import app.navigation.RecyclerViewExtensionsKt;
import listeners.RecyclerItemClickListener;

import repository.MessageRepository;

import viewmodel.MessageViewModelFactory;

import callback.ViewClickListener;

import functions.Function0;
import functions.Function1;

import internal.DefaultConstructorMarker;
import internal.Intrinsics;
import internal.Lambda;
import internal.Reflection;

import fragment.FragmentViewModelLazyKt;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.model.Notification2;
import com.cyvitec.sm.ui.managemyphotos.ManageMyPhotosActivity;
import com.cyvitec.sm.ui.profile.view.ProfileActivity;

import java.util.List;

public final class NotificationsFilterFragment extends DialogFragment {

    /**
     * Factory entry point; newInstance takes no arguments and sets no state.
     */
    public static final class Companion {
        private Companion() {
        }

        public final NotificationsFilterFragment newInstance() {
            return new NotificationsFilterFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


    public static final Companion companion = new Companion(null);
    public static final int DEFAULT_GAP = 8;
    /**
     * Set in onCreateView and cleared in onDestroyView; it is read through getBinding, which fails
     * outside that window.
     */
    private ListScreenBinding binding;
    /**
     * Built lazily by showFilterPopup and never cleared, so the colors of its items carry over
     * from one opening to the next.
     */
    private PopupWindow filterPopup;
    /**
     * Resolved on the first getViewModel call; the instance is held in the host activity's
     * ViewModelStore.
     */
    private final Lazy viewModel;
    /**
     * A single listener shared by all five popup items, which tells them apart by view id.
     */
    private final View.OnClickListener filterClickListener;

    public NotificationsFilterFragment() {
        // Supplies the view model factory backed by the message repository
        final class ViewModelFactoryProducer extends Lambda implements Function0 {
            ViewModelFactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                // Each call builds a new factory over a new repository and ApiService, and the
                // ApiService gets the application context.
                return new MessageViewModelFactory(NotificationsFilterFragment.this, new MessageRepository(new ApiService(SMApplication.Companion.getInstance().getContext())));
            }
        }
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
        // The store comes from the activity, and the extras fall back to the activity's defaults
        // because no extras producer is passed; only the factory is specific to this fragment.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MessageViewModel.class), new FragmentViewModelStoreProvider(this), new DefaultExtrasProvider(null, this), factoryProducer);
        NotificationsFilterFragment fragment = this;
        // Created once here, so that showFilterPopup can attach the same listener instance to
        // every item.
        this.filterClickListener = view -> onFilterItemClick(fragment, view);
    }


    /**
     * The back button just dismisses the dialog.
     */
    private static void onBackClick(NotificationsFilterFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }




    /**
     * Handler for the close button: it opens the filter popup unless the popup already exists and
     * is showing, so repeated taps don't show it twice.
     */
    private static final void onFilterButtonClick(NotificationsFilterFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if(fragment.filterPopup != null) {
            Intrinsics.checkNotNull(fragment.filterPopup);
            if(fragment.filterPopup.isShowing()) {
                return;
            }
        }

        fragment.showFilterPopup(it);
    }

    private static void onFilterItemClick(NotificationsFilterFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Does nothing unless the popup exists, the list has an adapter and the tapped view is a
        // TextView; the later cast depends on that last check.
        if(fragment.filterPopup != null && fragment.getBinding().listView.getAdapter() != null && it instanceof TextView) {
            Intrinsics.checkNotNull(fragment.filterPopup);
            View contentView = fragment.filterPopup.getContentView();
            Intrinsics.checkNotNullExpressionValue(contentView, "mFilterPopup!!.contentView");
            Intrinsics.checkNotNull(fragment.getNotificationsAdapter());
            // First restyles the item of the current, outgoing filter with the resource pair that
            // differs from the one used to mark the current filter, clearing its mark before the
            // filter changes.
            fragment.updateFilterColors(contentView, fragment.getNotificationsAdapter().getFilterType(), 2131099694, 2131100553);
            // Each item id maps to one filter type. setFilterType stores the type for later reads
            // and filter applies it, and both calls are needed; the same id-to-type pairs appear
            // in updateFilterColors.
            switch(it.getId()) {
                case 2131362299: {
                    Intrinsics.checkNotNull(fragment.getNotificationsAdapter());
                    fragment.getNotificationsAdapter().setFilterType("profile");
                    Intrinsics.checkNotNull(fragment.getNotificationsAdapter());
                    fragment.getNotificationsAdapter().filter("profile");
                    break;
                }
                case 2131362300: {
                    Intrinsics.checkNotNull(fragment.getNotificationsAdapter());
                    fragment.getNotificationsAdapter().setFilterType("gallery");
                    Intrinsics.checkNotNull(fragment.getNotificationsAdapter());
                    fragment.getNotificationsAdapter().filter("gallery");
                    break;
                }
                case 2131362301: {
                    Intrinsics.checkNotNull(fragment.getNotificationsAdapter());
                    fragment.getNotificationsAdapter().setFilterType("login");
                    Intrinsics.checkNotNull(fragment.getNotificationsAdapter());
                    fragment.getNotificationsAdapter().filter("login");
                    break;
                }
                case 2131362302: {
                    Intrinsics.checkNotNull(fragment.getNotificationsAdapter());
                    fragment.getNotificationsAdapter().setFilterType("all");
                    Intrinsics.checkNotNull(fragment.getNotificationsAdapter());
                    fragment.getNotificationsAdapter().filter("all");
                    break;
                }
                case 2131362303: {
                    Intrinsics.checkNotNull(fragment.getNotificationsAdapter());
                    fragment.getNotificationsAdapter().setFilterType("view");
                    Intrinsics.checkNotNull(fragment.getNotificationsAdapter());
                    fragment.getNotificationsAdapter().filter("view");
                    break;
                }
            }

            TextView textView = (TextView)it;
            // The footer repeats the tapped item's own text rather than a string derived from the
            // filter type.
            fragment.getBinding().footerText.setText(textView.getText());
            Intrinsics.checkNotNull(fragment.filterPopup);
            View contentView2 = fragment.filterPopup.getContentView();
            Intrinsics.checkNotNullExpressionValue(contentView2, "mFilterPopup!!.contentView");
            Intrinsics.checkNotNull(fragment.getNotificationsAdapter());
            // Marks the new filter's item with the same resources that showFilterPopup uses for
            // the current filter.
            fragment.updateFilterColors(contentView2, fragment.getNotificationsAdapter().getFilterType(), 2131099688, 2131100557);
            Intrinsics.checkNotNull(fragment.getBinding().listView.getAdapter());
            fragment.getBinding().listView.getAdapter().notifyDataSetChanged();
            // Updates the empty-state layouts and the titles for the new count and type.
            fragment.updateEmptyState();
            // Closes the popup 50 ms later on the main thread; dismissFilterPopup needs
            // filterPopup to still be non-null at that point.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    NotificationsFilterFragment.dismissFilterPopup(fragment);
                }
            }, 50L);
        }
    }

    private final void initRecyclerView() {
        RecyclerView recyclerView = this.getBinding().listView;
        RecyclerViewExtensionsKt.setLinearLayoutFixed(recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Row handling happens in onItemTouch; onItemClick only checks its argument and does
        // nothing else.
        ViewClickListener itemClickListener = new ViewClickListener() {
            @Override  // callback.ViewClickListener
            public void onItemClick(View v, int pos) {
                Intrinsics.checkNotNullParameter(v, "v");
            }

            @Override  // callback.ViewClickListener
            public void onItemTouch(View v, int pos, MotionEvent e) {
                Intrinsics.checkNotNullParameter(v, "v");
                Intrinsics.checkNotNullParameter(e, "e");
                // -1 is RecyclerView's NO_POSITION, meaning the touch landed on no adapter row.
                if(pos == -1) {
                    return;
                }

                // Marks the row read first, then reads the same entry of the filtered list to
                // decide where to navigate.
                NotificationsFilterFragment.access$handleItemClick(NotificationsFilterFragment.this, pos);
                if(NotificationsFilterFragment.access$getBinding(NotificationsFilterFragment.this).listView.getAdapter() == null) {
                    return;
                }

                RecyclerView.Adapter adapter = NotificationsFilterFragment.access$getBinding(NotificationsFilterFragment.this).listView.getAdapter();
                String s = null;
                NotificationsAdapter notificationsAdapter = adapter instanceof NotificationsAdapter ? ((NotificationsAdapter)adapter) : null;
                // The tapped row's notification, looked up in the filtered list.
                List list = notificationsAdapter == null ? null : ((List)notificationsAdapter.getNotifications());
                Notification2 notification = list == null ? null : ((Notification2)list.get(pos));
                if(notification != null) {
                    Notification2.Custom custom = notification.getCustom();
                    if(custom != null) {
                        s = custom.getType();
                    }

                    if(s != null) {
                        // Switches on the string's hash and confirms each case with equals, so a
                        // hash collision without an equal string ends in return. "gallery"
                        // dismisses and opens the photo screen; "view" and "login" break out to
                        // open the profile screen; every other type returns without navigating.
                        switch(s.hashCode()) {
                            case -309425751: {
                                if(s.equals("profile")) {
                                }
                                return;
                            }
                            case -196315310: {
                                if(!s.equals("gallery")) {
                                    return;
                                }

                                NotificationsFilterFragment.this.dismiss();
                                NotificationUtils.openActivity(recyclerView.getContext(), ManageMyPhotosActivity.class, 2001, null, null, null);
                                return;
                            }
                            case 3619493: {
                                if(!s.equals("view")) {
                                    return;
                                }

                                break;
                            }
                            case 103149417: {
                                if(!s.equals("login")) {
                                    return;
                                }

                                break;
                            }
                            default: {
                                return;
                            }
                        }

                        // Reached only from the view and login cases; getCustom() is non-null here
                        // because s was read from it.
                        NotificationsFilterFragment.this.dismiss();
                        NotificationUtils.openActivity(recyclerView.getContext(), ProfileActivity.class, 2001, notification.getCustom().getUser().getUserKey(), null, null);
                    }
                }
            }
        };

        // Attaches the callbacks above through RecyclerItemClickListener, built from the list's
        // context and the list itself.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(context, recyclerView, itemClickListener));
    }

    /**
     * These static bridges let the anonymous listener and the local callback classes reach private
     * members; access$handleItemClick forwards to markItemRead.
     */
    public static final ListScreenBinding access$getBinding(NotificationsFilterFragment $this) {
        return $this.getBinding();
    }

    public static final void access$handleItemClick(NotificationsFilterFragment $this, int position) {
        $this.markItemRead(position);
    }

    public static final void access$setNotifications(NotificationsFilterFragment $this, List list) {
        $this.setNotifications(list);
    }

    /**
     * The first call creates or fetches the MessageViewModel through the lazy built in the
     * constructor.
     */
    private final MessageViewModel getViewModel() {
        return (MessageViewModel)this.viewModel.getValue();
    }

    /**
     * Each new list gets a fresh adapter, so the previous filter selection is dropped and
     * filterType returns to "all"; the footer text is not reset here.
     */
    private final void setNotifications(List notifications) {
        this.getBinding().listView.setAdapter(new NotificationsAdapter(notifications));
        this.updateEmptyState();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup _parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = ListScreenBinding.inflate(inflater, _parent, false);
        // The dialog window is configured here, while it exists but before the fragment's view is
        // set as its content; requestFeature is accepted only before that point.
        Intrinsics.checkNotNull(this.getDialog());
        Window window = this.getDialog().getWindow();
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The edited attributes take effect once they are written back with setAttributes.
        layoutParams.gravity = 0x30;
        layoutParams.y = 0;
        Intrinsics.checkNotNull(this.getDialog());
        Intrinsics.checkNotNull(this.getDialog().getWindow());
        this.getDialog().getWindow().setAttributes(layoutParams);
        Intrinsics.checkNotNull(this.getDialog());
        Intrinsics.checkNotNull(this.getDialog().getWindow());
        // A transparent background drawable replaces the dialog's default window background.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        Intrinsics.checkNotNull(this.getDialog());
        Intrinsics.checkNotNull(this.getDialog().getWindow());
        this.getDialog().getWindow().requestFeature(1);
        LinearLayout root = this.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding together with the view; getBinding then fails until the next
        // onCreateView.
        this.binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Intrinsics.checkNotNull(this.getDialog());
        Intrinsics.checkNotNull(this.getDialog().getWindow());
        // The width is rewritten on every start and applied through setAttributes.
        WindowManager.LayoutParams layoutParams = this.getDialog().getWindow().getAttributes();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "dialog!!.window!!.attributes");
        layoutParams.width = -1;
        Intrinsics.checkNotNull(this.getDialog());
        Intrinsics.checkNotNull(this.getDialog().getWindow());
        this.getDialog().getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNull(this.getDialog());
        Window window = this.getDialog().getWindow();
        Intrinsics.checkNotNull(window);
        // Sets the window animation style by resource id before the listeners and data are set up.
        window.getAttributes().windowAnimations = 2132017461;
        this.bindClickListeners();
        this.initRecyclerView();
        // The observer is registered before loadItems, so the loaded list reaches
        // setNotifications, scoped to the view's lifecycle.
        this.observeNotifications();
        this.getViewModel().loadItems();
    }

    private final void bindClickListeners() {
        this.getBinding().backButton.setOnClickListener(new View.OnClickListener() {
            @Override  // android.view.View$OnClickListener
            public final void onClick(View it) {
                NotificationsFilterFragment.onBackClick(NotificationsFilterFragment.this, it);
            }
        });
        // The close button opens the filter popup rather than closing the dialog.
        this.getBinding().closeButton.setOnClickListener(new View.OnClickListener() {
            @Override  // android.view.View$OnClickListener
            public final void onClick(View it) {
                NotificationsFilterFragment.onFilterButtonClick(NotificationsFilterFragment.this, it);
            }
        });
    }

    /**
     * Throws if binding is null, that is, before onCreateView or after onDestroyView.
     */
    private final ListScreenBinding getBinding() {
        Intrinsics.checkNotNull(this.binding);
        return this.binding;
    }

    /**
     * Returns null when there is no adapter or the adapter is of another type; callers check for
     * non-null before using it.
     */
    private final NotificationsAdapter getNotificationsAdapter() {
        RecyclerView.Adapter adapter = this.getBinding().listView.getAdapter();
        return adapter instanceof NotificationsAdapter ? ((NotificationsAdapter)adapter) : null;
    }

    /**
     * Marks the notification at a position in the filtered list as read, once. An item already
     * used returns early; otherwise the view model deletes its message by id, the local item is
     * flagged used, and only that row is rebound. For example, tapping position 2 twice sends
     * deleteMessage only once.
     */
    private final void markItemRead(int position) {
        if(this.getBinding().listView.getAdapter() == null) {
            return;
        }

        RecyclerView.Adapter adapter = this.getBinding().listView.getAdapter();
        NotificationsAdapter notificationsAdapter = adapter instanceof NotificationsAdapter ? ((NotificationsAdapter)adapter) : null;
        List list = notificationsAdapter == null ? null : ((List)notificationsAdapter.getNotifications());
        Notification2 notification = list == null ? null : ((Notification2)list.get(position));
        if(notification != null && notification.getUsed()) {
            return;
        }

        if(notification != null) {
            this.getViewModel().deleteMessage(notification.getMessageID());
        }

        if(notification != null) {
            notification.setUsed(true);
        }

        Intrinsics.checkNotNull(this.getBinding().listView.getAdapter());
        // Rebinds one row so it reflects the used flag, without redrawing the whole list.
        this.getBinding().listView.getAdapter().notifyItemChanged(position);
    }

    private final void observeNotifications() {
        LiveData liveData = this.getViewModel().getItems();
        // Observing with the view lifecycle owner ties the observer to the view, so it stops when
        // the view is destroyed.
        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        final class NotificationsCallback extends Lambda implements Function1 {
            NotificationsCallback() {
                super(1);
            }

            public final void onResult(List list) {
                NotificationsFilterFragment.access$setNotifications(NotificationsFilterFragment.this, list);
                // The list is on screen, so its notifications count as seen.
                NotificationsFilterFragment.this.getViewModel().clearAll();
            }

            @Override
            public Object invoke(Object object) {
                this.onResult(((List)object));
                return Unit.INSTANCE;
            }
        }
        final NotificationsCallback observerCallback = new NotificationsCallback();
        // FunctionObserver forwards each LiveData value to the callback's invoke.
        liveData.observe(lifecycleOwner, new FunctionObserver(observerCallback));
    }

    /**
     * Posted from onFilterItemClick; the popup always exists before an item can be clicked, so it
     * is non-null here.
     */
    private static final void dismissFilterPopup(NotificationsFilterFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNull(this$0.filterPopup);
        this$0.filterPopup.dismiss();
    }

    /**
     * Builds the popup only on the first call; later calls just show the existing popup under the
     * anchor.
     */
    private final void showFilterPopup(View vAnchor) {
        if(this.filterPopup == null) {
            this.filterPopup = new PopupWindow(this.getContext());
            // Inflates the popup layout by id without attaching it; the parent argument only
            // supplies layout parameters.
            View popupView = this.getLayoutInflater().inflate(2131558614, (ViewGroup)this.getBinding().getRoot().findViewById(android.R.id.content), false);
            Intrinsics.checkNotNull(this.filterPopup);
            this.filterPopup.setFocusable(true);
            Intrinsics.checkNotNull(this.filterPopup);
            this.filterPopup.setWidth(-2);
            Intrinsics.checkNotNull(this.filterPopup);
            this.filterPopup.setHeight(-2);
            this.filterPopup.setContentView(popupView);
            // The current filter's item is marked only if an adapter exists, which holds once the
            // first list has arrived.
            if(this.getBinding().listView.getAdapter() != null) {
                Intrinsics.checkNotNullExpressionValue(popupView, "view");
                Intrinsics.checkNotNull(this.getNotificationsAdapter());
                this.updateFilterColors(popupView, this.getNotificationsAdapter().getFilterType(), 2131099688, 2131100557);
            }

            View.OnClickListener clickListener = this.filterClickListener;
            popupView.findViewById(2131362302).setOnClickListener(clickListener);
            popupView.findViewById(2131362301).setOnClickListener(clickListener);
            popupView.findViewById(2131362303).setOnClickListener(clickListener);
            popupView.findViewById(2131362300).setOnClickListener(clickListener);
            popupView.findViewById(2131362299).setOnClickListener(clickListener);
        }

        // A null anchor leaves the popup built but not shown.
        if(this.filterPopup != null && vAnchor != null) {
            Intrinsics.checkNotNull(this.filterPopup);
            this.filterPopup.showAsDropDown(vAnchor);
        }
    }

    /**
     * Requires an adapter. An empty filtered list shows bottomLayout and hides topLayout, and any
     * other count does the reverse.
     */
    private final void updateEmptyState() {
        Intrinsics.checkNotNull(this.getBinding().listView.getAdapter());
        if(this.getBinding().listView.getAdapter().getItemCount() == 0) {
            this.getBinding().topLayout.setVisibility(8);
            this.getBinding().bottomLayout.setVisibility(0);
        }
        else {
            this.getBinding().topLayout.setVisibility(0);
            this.getBinding().bottomLayout.setVisibility(8);
        }

        Intrinsics.checkNotNull(this.getNotificationsAdapter());
        // Titles follow the stored filter type: each known type sets its own title string, only
        // "all" also sets a subtitle and the others clear it, and an unknown type leaves both
        // texts as they were.
        switch(this.getNotificationsAdapter().getFilterType()) {
            case "profile": {
                this.getBinding().titleText.setText(SMApplication.Companion.getInstance().getString(2131952511));
                this.getBinding().subtitleText.setText(null);
                return;
            }
            case "gallery": {
                this.getBinding().titleText.setText(SMApplication.Companion.getInstance().getString(2131952512));
                this.getBinding().subtitleText.setText(null);
                return;
            }
            case "all": {
                this.getBinding().titleText.setText(SMApplication.Companion.getInstance().getString(2131952514));
                this.getBinding().subtitleText.setText(SMApplication.Companion.getInstance().getString(2131952515));
                return;
            }
            case "view": {
                this.getBinding().titleText.setText(SMApplication.Companion.getInstance().getString(2131952516));
                this.getBinding().subtitleText.setText(null);
                return;
            }
            case "login": {
                this.getBinding().titleText.setText(SMApplication.Companion.getInstance().getString(2131952513));
                this.getBinding().subtitleText.setText(null);
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Finds the popup item for a filter type and applies a background and a text color to it; a
     * null or unknown type, or a missing item, changes nothing. It is called with one resource
     * pair to mark the current filter and with another for the filter being left.
     */
    private final void updateFilterColors(View view, String filter, int bgRes, int textColorRes) {
        TextView view2;
        if(filter == null) {
            return;
        }

        switch(filter) {
            case "profile": {
                view2 = (TextView)view.findViewById(2131362299);
                break;
            }
            case "gallery": {
                view2 = (TextView)view.findViewById(2131362300);
                break;
            }
            case "all": {
                view2 = (TextView)view.findViewById(2131362302);
                break;
            }
            case "view": {
                view2 = (TextView)view.findViewById(2131362303);
                break;
            }
            case "login": {
                view2 = (TextView)view.findViewById(2131362301);
                break;
            }
            default: {
                return;
            }
        }

        if(view2 != null) {
            view2.setBackgroundResource(bgRes);
            // The color is resolved through the application context, not the popup's.
            view2.setTextColor(ContextCompat.getColor(SMApplication.Companion.getInstance(), textColorRes));
        }
    }


}
