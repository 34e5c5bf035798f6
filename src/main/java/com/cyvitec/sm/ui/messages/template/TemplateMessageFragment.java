/*
 * Shows the template messages of the ProfileView passed to newInstance and sends typed text to
 * that profile's user through JsonRpcClient.sendTemplateMessage. D1 unwraps the profile and
 * creates the client, and onViewCreated and sendMessage both depend on them. The send button and
 * the Enter key both call sendMessage. A progress indicator covers the request: success shows a
 * toast and closes the host, and an error opens UpgradeActivity and closes the host. Tapping the
 * listed profile fields in a row also closes the host.
 */
package com.cyvitec.sm.ui.messages.template;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyvitec.sm.R;
import com.cyvitec.sm.api.JsonRpcClient;
import com.cyvitec.sm.listeners.RecyclerItemClickListener;
import com.cyvitec.sm.listeners.ResponseCallback;
import com.cyvitec.sm.network.jsonrpc.JsonRpcError;
import com.cyvitec.sm.ui.payment.upgrade.UpgradeActivity;
import com.cyvitec.sm.ui.profile.model.ProfileView;
import com.cyvitec.sm.utilities.AppUtils;
import com.cyvitec.sm.views.fragment.BaseFragment;
import com.cyvitec.sm.views.widgets.recycler.RecyclerTouchListener;

import org.parceler.Parcels;

public class TemplateMessageFragment extends BaseFragment {
    private Unbinder unbinder;

    private JsonRpcClient templatePresenter;

    @BindView(R.id.lbl_messages_template_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.message_template_editbox)
    EditText mEditText;

    @BindView(R.id.btn_send)
    TextView mSendText;

    private ProfileView profileView;

    /**
     * Depends on profileView from D1, since the adapter is built from its messages and user.
     */
    private void setupRecyclerView() {
        if (z0() == null || mRecyclerView == null) {
            return;
        }
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(z0(), RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(new TemplateMessageAdapter(profileView.getMessages(), profileView.getUser()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.l(new RecyclerTouchListener(z0(), mRecyclerView,
                new RecyclerItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, MotionEvent e) {
                        if (position == -1) {
                            return;
                        }
                        // A tap on any of these profile views closes the host activity, while taps
                        // elsewhere in the row do nothing.
                        switch (AppUtils.getClickedViewId(mRecyclerView, view, e)) {
                            case R.id.img_flag:
                            case R.id.img_user_profile:
                            case R.id.lbl_age:
                            case R.id.lbl_city:
                            case R.id.lbl_clickable_layout:
                            case R.id.lbl_job:
                            case R.id.lbl_plus:
                            case R.id.lbl_rating:
                            case R.id.lbl_username:
                                if (z0() != null) {
                                    z0().finish();
                                }
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                }));
    }

    void onSendClicked(View view) {
        sendMessage(profileView.getUser().getProfile().getUserKey(), mEditText.getText().toString(),
                true, false);
    }

    /**
     * Sends only on key-down, so one Enter press sends once rather than on both down and up.
     * Returning false leaves the key unconsumed, so the EditText still handles it.
     */
    boolean onEditorKey(View v, int keyCode, KeyEvent event) {
        // Send on enter key down.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            sendMessage(profileView.getUser().getProfile().getUserKey(), mEditText.getText().toString(),
                    true, false);
        }

        return false;
    }

    /**
     * The profile is Parcels-wrapped so it fits into the argument bundle, and D1 unwraps it from
     * the same key.
     */
    public static TemplateMessageFragment newInstance(ProfileView profileView) {
        TemplateMessageFragment f = new TemplateMessageFragment();

        // Supply the profile view as an argument.
        Bundle args = new Bundle();
        args.putParcelable("profile_view", Parcels.wrap(profileView));
        f.N2(args);

        return f;
    }

    private void sendMessage(final String receiverId, final String message,
                             final boolean isFirst, final boolean showUpgradeDialog) {
        // A null or empty receiver key or message returns before any progress is shown. Text made
        // only of spaces is not empty, so it is sent.
        if (z0() == null || receiverId == null || receiverId.isEmpty()
                || message == null || message.isEmpty()) {
            return;
        }

        // Progress dlg.
        showProgress();

        templatePresenter.sendTemplateMessage(receiverId, message, new ResponseCallback(){
            @Override
            public void onError(JsonRpcError error) {
                // Hide progress dlg.
                hideProgress();
                // Handle rpc error.
                if (showUpgradeDialog && error != null) {
                    AppUtils.showToast(error.getMessage());
                }

                // Nothing opens when z0() is null or isActive is false, though the progress
                // indicator has already been hidden either way.
                if (z0() == null || !isActive) {
                    return;
                }

                // Both callers in this class pass isFirst as true, so the membership payment
                // source is set before the upgrade screen opens.
                if (isFirst || showUpgradeDialog) {
                    AppUtils.setPaymentSource("payment_source_membership");
                }

                AppUtils.openActivity(
                        z0(),
                        UpgradeActivity.class,
                        25001,
                        null,
                        null,
                        null);

                z0().finish();
            }

            @Override
            public void onSuccess(Object result, int requestCode) {
                // Hide progress dlg.
                hideProgress();

                // The toast comes before the active check, so it also shows after the user has
                // left while the fragment is still attached.
                if (z0() != null) {
                    AppUtils.showToast(d1(R.string.message_template_sent));
                }

                // After the toast, the host is closed only if z0() is non-null and isActive is
                // true.
                if (z0() == null || !isActive) {
                    return;
                }

                z0().finish();
            }
        });
    }

    @Override
    public void D1(Bundle savedInstanceState) {
        super.D1(savedInstanceState);
        // Get arguments.
        Bundle bundle = E0();
        if (bundle != null) {
            profileView = Parcels.unwrap(bundle.getParcelable("profile_view"));
        }

        // The client is created here, before any view exists, so every send finds it set.
        // profileView stays null if no arguments were supplied.
        templatePresenter = new JsonRpcClient(z0());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.message_template_fragment, container, false);

        // ButterKnife
        unbinder = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void K1() {
        super.K1();

        // Unbinding nulls the three bound views.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRecyclerView();

        // The send button, the text watcher and the key listener are wired after the list, using
        // views bound in onCreateView.
        mSendText.setOnClickListener(view1 -> onSendClicked(view1));

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The colour only signals whether there is text: typing "a" turns the label
                // generic_green, and clearing it returns it to textDark. The button stays
                // clickable in both cases, and sendMessage rejects empty text.
                mSendText.setTextColor(ContextCompat.getColorStateList(z0(),
                        charSequence.length() > 0 ? R.color.generic_green : R.color.textDark));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mEditText.setOnKeyListener((view1, i, keyEvent) -> onEditorKey(view1, i, keyEvent));
    }
}
