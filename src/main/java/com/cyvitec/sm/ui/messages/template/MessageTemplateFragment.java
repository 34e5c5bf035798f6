/*
 * Lets the user send a message to one profile from a screen with a template list and a text field.
 * The profile arrives as a wrapped Parcelable argument read in onCreate, and the recycler setup
 * and every send need it to be set first. Tapping the send text or pressing Enter posts the
 * field's text through ApiService. Success shows a toast and finishes the host activity, while any
 * error opens UpgradeActivity and finishes it. A progress indicator is shown before the request
 * and hidden in both callbacks.
 */
package com.cyvitec.sm.ui.messages.template;

import app.config.NotificationUtils;
import app.config.UtilityMethods;

import parcel.ParcelableWrapper;

import app.base.BaseFragment;

import app.binding.RecyclerFormBinding;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.model.ProfileModels.UserProfile;
import com.cyvitec.sm.ui.payment.upgrade.UpgradeActivity;

import app.api2.ApiService;
import callback.PositionedCallback;
import listeners.RecyclerItemClickListener;
import app.jsonrpc2.JsonRpcError;
import templates.TemplateAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MessageTemplateFragment extends BaseFragment {
    /**
     * Read through getBinding, which throws while this is null.
     */
    private RecyclerFormBinding binding;
    /**
     * Set in onCreate from the profile_view argument; reading it while null throws
     * UninitializedPropertyAccessException.
     */
    private UserProfile profileView;

    public static final Factory Companion = new Factory(null);
    public static final int $stable = 8;

    /**
     * Static bridge so the anonymous request callback can hide the progress indicator.
     */
    public static final void hideLoading(MessageTemplateFragment fragment) {
        fragment.hideProgressSafely();
    }

    public static final RecyclerFormBinding bindingOf(MessageTemplateFragment fragment) {
        return fragment.getBinding();
    }

    private final RecyclerFormBinding getBinding() {
        RecyclerFormBinding current;
        current = binding;
        Intrinsics.checkNotNull(current);
        return current;
    }

    private final void readProfileArgument() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The key must match the one written by Factory.newInstance; if unwrap returns null,
            // the check below throws, and with no arguments bundle at all profileView stays null.
            Object profile = ParcelableWrapper.unwrap(bundle.getParcelable("profile_view"));
            Intrinsics.checkNotNullExpressionValue(profile, "unwrap(args.getParcelable(\"profile_view\"))");
            profileView = (UserProfile)profile;
        }
    }

    private final void setupSendButton() {
        // The title text acts as the send button and sends the field's current text.
        getBinding().titleText.setOnClickListener(view -> {
                onSendClicked(MessageTemplateFragment.this, view);
            });
    }

    private static final void onSendClicked(MessageTemplateFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        UserProfile profile;
        profile = fragment.profileView;
        // With no profile, the exception is thrown and the assignment after it never runs.
        if (profile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileView");
            profile = null;
        }
        // Passes logPaymentSource true and showError false, the same values the Enter-key path
        // uses.
        fragment.sendMessage(profile.getId(), fragment.getBinding().searchField.getText().toString(), true, false);
    }

    private final void setupEnterKey() {
        EditText editText;
        editText = getBinding().searchField;
        editText.setOnKeyListener((view, keyCode, keyEvent) -> onEnterKey(MessageTemplateFragment.this, editText, view, keyCode, keyEvent));
    }

    private static final boolean onEnterKey(MessageTemplateFragment fragment, EditText editText, View view, int keyCode, KeyEvent keyEvent) {
        UserProfile profile;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(editText, "$this_with");
        // Action 0 is KeyEvent.ACTION_DOWN and key code 66 is KEYCODE_ENTER, so one press sends
        // once rather than again on release.
        if (keyEvent.getAction() == 0 && keyCode == 66) {
            profile = fragment.profileView;
            if (profile == null) {
                Intrinsics.throwUninitializedPropertyAccessException("profileView");
                profile = null;
            }
            fragment.sendMessage(profile.getId(), editText.getText().toString(), true, false);
            // Returns false in both branches, so the key event is never consumed and still reaches
            // the field.
            return false;
        }
        return false;
    }

    private final void setupRecycler() {
        RecyclerView recyclerView;
        recyclerView = getBinding().listView;
        recyclerView.setHasFixedSize(true);
        FragmentActivity hostActivity = getActivity();
        // Orientation 1 is LinearLayoutManager.VERTICAL.
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity, 1, false));
        UserProfile profile = profileView;
        if (profile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("profileView");
            profile = null;
        }
        // The adapter is built from the same profile, so onCreate must already have set
        // profileView.
        recyclerView.setAdapter(new TemplateAdapter(profile));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Item touches are routed to TemplateItemClickListener, which can finish the activity.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(activity, recyclerView, new TemplateItemClickListener(recyclerView, this)));
    }

    private final void setupTextWatcher() {
        TextView textView;
        textView = getBinding().searchField;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.messageTemplateEditbox");
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                TextView sendButton = MessageTemplateFragment.bindingOf(MessageTemplateFragment.this).titleText;
                // Picks one of two color resources: the first while the field holds any text and
                // the second while it is empty.
                sendButton.setTextColor(ContextCompat.getColor(MessageTemplateFragment.this.requireActivity(), s != null && s.length() > 0 ? 2131099807 : 2131100553));
            }
        });
    }

    private final void sendMessage(String userId, String message, boolean logPaymentSource, boolean showError) {
        // Returns without a request or progress indicator when detached, or when the user id or
        // the message is null or empty; for example, an empty field sends nothing.
        if (getActivity() == null || userId == null || userId.length() == 0 || message == null || message.length() == 0) {
        }
        else {
            showProgressSafely();
            // A new ApiService is created for each send.
            new ApiService(SMApplication.Companion.getInstance()).sendMessage(userId, message, new PositionedCallback() {
                @Override
                public void onItemPositioned(Object responseObj, int requestCode) {
                    Intrinsics.checkNotNullParameter(responseObj, "responseObj");
                    MessageTemplateFragment.hideLoading(MessageTemplateFragment.this);
                    UtilityMethods.instance.showToastIfNotEmpty(SMApplication.Companion.getInstance().getString(2131952335));
                    // The callback can arrive after the fragment is detached, so the activity is
                    // finished only while the fragment is still added.
                    if (MessageTemplateFragment.this.getActivity() != null && MessageTemplateFragment.this.isAdded()) {
                        Activity activity = MessageTemplateFragment.this.getActivity();
                        Intrinsics.checkNotNull(activity);
                        activity.finish();
                    }
                }

                @Override
                public void onEvent(JsonRpcError error) {
                    Intrinsics.checkNotNullParameter(error, "error");
                    MessageTemplateFragment.hideLoading(MessageTemplateFragment.this);
                    // Both callers in this class pass showError false, so the error text is not
                    // shown as a toast.
                    if (showError) {
                        UtilityMethods.instance.showToastIfNotEmpty(error.getMessage());
                    }
                    if (MessageTemplateFragment.this.getActivity() != null && MessageTemplateFragment.this.isAdded()) {
                        // With the callers' values (true, false), the event is always logged.
                        if (logPaymentSource || showError) {
                            UtilityMethods.instance.logAnalyticsEvent("payment_source_messages");
                        }
                        // Any error, whatever its message, opens UpgradeActivity with request code
                        // 25001 and then finishes the current activity.
                        NotificationUtils.openActivity(MessageTemplateFragment.this.getActivity(), UpgradeActivity.class, 25001, null, null, null);
                        Activity activity = MessageTemplateFragment.this.getActivity();
                        Intrinsics.checkNotNull(activity);
                        activity.finish();
                    }
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        ConstraintLayout constraintLayout;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = RecyclerFormBinding.inflate(inflater, parent, false);
        constraintLayout = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        return constraintLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // setupRecycler needs profileView, which is already set because onCreate runs before
        // onViewCreated.
        setupRecycler();
        setupSendButton();
        setupTextWatcher();
        setupEnterKey();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reads the argument here so that profileView is set before the view setup in
        // onViewCreated.
        readProfileArgument();
    }

    public static final class Factory {
        private Factory() {
        }
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Wraps the profile under profile_view, the key that readProfileArgument expects.
         */
        public final MessageTemplateFragment newInstance(UserProfile userProfile) {
            Intrinsics.checkNotNullParameter(userProfile, "userProfile");
            MessageTemplateFragment fragment = new MessageTemplateFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("profile_view", ParcelableWrapper.wrap(userProfile));
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
