/*
 * Action dialog for one message thread. onCreate inflates the binding, binds the current user and
 * the thread, and wires a listener on every action view. It then decides from the partner profile
 * whether report and block are enabled, and tints the enabled actions. Each handler checks its own
 * condition, a thread flag or one of the two enabled fields. If the condition holds, it notifies
 * the ActionListener or opens another screen, then dismisses. Delete first asks for confirmation
 * in a separate alert, and cancel only dismisses.
 */
package app.ui.messages;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.AppSession;
import com.cyvitec.sm.ui.profile.view.ProfileActivity;

import app.binding.ProfileDetailsBinding4;

import g8.K_2;
import g8.p_2;

import java.util.Arrays;
import java.util.Locale;

import app.messaging.MessageThread;
import app.messaging.UserProfileMessagingUi;

import report.ReportDialog;

import app.config.ColorUtils;
import app.config.NotificationUtils;

public final class MessageActionsDialog extends Dialog {
    /**
     * Set in onCreate and read by every other method, so listeners and tints can only be applied
     * after onCreate has assigned it.
     */
    private ProfileDetailsBinding4 binding;
    /**
     * Both flags start false and are set together in onCreate. While they are false, clicks on
     * block or report are ignored.
     */
    private boolean blockEnabled;
    private final Context context;
    private final ActionListener listener;
    private final MessageThread messageThreadUi;
    private boolean reportEnabled;

    /**
     * Read, unread and delete arrive as the strings "read", "unread" and "delete" through
     * onAction. Partner block, partner unblock and country block have their own callbacks.
     */
    public interface ActionListener {
        void onAction(String action);

        void onBlockCountry();

        void onUnblockPartner();

        void onBlockPartner();
    }

    /**
     * All three arguments must be non-null. Nothing is inflated until onCreate runs.
     */
    public MessageActionsDialog(Context mContext, MessageThread messageThreadUi, ActionListener actionListener) {
        super(mContext);
        p_2.h(mContext, "mContext");
        p_2.h(messageThreadUi, "messageThreadUi");
        p_2.h(actionListener, "listener");
        this.context = mContext;
        this.messageThreadUi = messageThreadUi;
        this.listener = actionListener;
    }

    /**
     * Confirming reports "delete" and closes both the alert and this dialog. The negative button
     * closes only the alert, so the action list stays open.
     */
    private final void showDeleteConfirmation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context, 2132017529);
        builder.setTitle(this.context.getString(2131952076));
        builder.setMessage(this.context.getString(2131952075));
        builder.setPositiveButton(this.context.getString(2131953217), (dialogInterface, which) -> onDeleteConfirmed(this, dialogInterface, which));
        builder.setNegativeButton(this.context.getString(2131952631), (dialogInterface, which) -> onDeleteCancelled(dialogInterface, which));
        Dialog alertDialog = builder.create();
        p_2.g(alertDialog, "builder.create()");
        alertDialog.show();
    }

    /**
     * The listener is notified before either dialog is dismissed.
     */
    private static final void onDeleteConfirmed(MessageActionsDialog messageActionsDialog, DialogInterface dialogInterface, int which) {
        p_2.h(messageActionsDialog, "this$0");
        p_2.h(dialogInterface, "dialog");
        messageActionsDialog.listener.onAction("delete");
        dialogInterface.dismiss();
        messageActionsDialog.dismiss();
    }

    private static final void onDeleteCancelled(DialogInterface dialogInterface, int which) {
        p_2.h(dialogInterface, "dialog");
        dialogInterface.dismiss();
    }

    /**
     * Reads the binding field before each assignment. It is called from onCreate only after that
     * field is set.
     */
    private final void bindClickListeners() {
        ProfileDetailsBinding4 cancelBinding = this.binding;
        ProfileDetailsBinding4 lastBinding = null;
        if (cancelBinding == null) {
            p_2.v("binding");
            cancelBinding = null;
        }
        cancelBinding.cancelView.setOnClickListener(view -> onCancelClicked(this, view));
        ProfileDetailsBinding4 markReadBinding = this.binding;
        if (markReadBinding == null) {
            p_2.v("binding");
            markReadBinding = null;
        }
        markReadBinding.markReadView.setOnClickListener(view -> onMarkReadClicked(this, view));
        ProfileDetailsBinding4 markUnreadBinding = this.binding;
        if (markUnreadBinding == null) {
            p_2.v("binding");
            markUnreadBinding = null;
        }
        markUnreadBinding.markUnreadView.setOnClickListener(view -> onMarkUnreadClicked(this, view));
        ProfileDetailsBinding4 profileBinding = this.binding;
        if (profileBinding == null) {
            p_2.v("binding");
            profileBinding = null;
        }
        profileBinding.viewProfileView.setOnClickListener(view -> onViewProfileClicked(this, view));
        ProfileDetailsBinding4 reportBinding = this.binding;
        if (reportBinding == null) {
            p_2.v("binding");
            reportBinding = null;
        }
        reportBinding.reportView.setOnClickListener(view -> onReportClicked(this, view));
        ProfileDetailsBinding4 blockBinding = this.binding;
        if (blockBinding == null) {
            p_2.v("binding");
            blockBinding = null;
        }
        blockBinding.blockView.setOnClickListener(view -> onBlockClicked(this, view));
        ProfileDetailsBinding4 blockCountryBinding = this.binding;
        if (blockCountryBinding == null) {
            p_2.v("binding");
            blockCountryBinding = null;
        }
        blockCountryBinding.blockCountryView.setOnClickListener(view -> onBlockCountryClicked(this, view));
        ProfileDetailsBinding4 deleteBinding = this.binding;
        if (deleteBinding == null) {
            p_2.v("binding");
        } else {
            lastBinding = deleteBinding;
        }
        lastBinding.deleteView.setOnClickListener(view -> onDeleteClicked(this, view));
    }

    private static final void onCancelClicked(MessageActionsDialog messageActionsDialog, View view) {
        p_2.h(messageActionsDialog, "this$0");
        messageActionsDialog.dismiss();
    }

    /**
     * A tap on a disallowed item leaves the dialog open; only an allowed tap sends its action
     * string and dismisses.
     */
    private static final void onMarkReadClicked(MessageActionsDialog messageActionsDialog, View view) {
        p_2.h(messageActionsDialog, "this$0");
        if (messageActionsDialog.messageThreadUi.canMarkRead()) {
            messageActionsDialog.listener.onAction("read");
            messageActionsDialog.dismiss();
        }
    }

    private static final void onMarkUnreadClicked(MessageActionsDialog messageActionsDialog, View view) {
        p_2.h(messageActionsDialog, "this$0");
        if (messageActionsDialog.messageThreadUi.canMarkUnread()) {
            messageActionsDialog.listener.onAction("unread");
            messageActionsDialog.dismiss();
        }
    }

    /**
     * Opens the profile screen with the partner's user id, passing 2001 and two nulls, then
     * dismisses.
     */
    private static final void onViewProfileClicked(MessageActionsDialog messageActionsDialog, View view) {
        p_2.h(messageActionsDialog, "this$0");
        if (messageActionsDialog.messageThreadUi.canViewProfile()) {
            NotificationUtils.startActivity(messageActionsDialog.context, ProfileActivity.class, 2001, messageActionsDialog.messageThreadUi.getProfile().getUserId(), null, null);
            messageActionsDialog.dismiss();
        }
    }

    private static final void onReportClicked(MessageActionsDialog messageActionsDialog, View view) {
        p_2.h(messageActionsDialog, "this$0");
        if (messageActionsDialog.reportEnabled) {
            // The report dialog receives the partner's id, username and converted image, plus true
            // as its last argument.
            new ReportDialog(messageActionsDialog.context, messageActionsDialog.messageThreadUi.getProfile().getUserId(), messageActionsDialog.messageThreadUi.getProfile().getUsername(), ColorUtils.convert(messageActionsDialog.messageThreadUi.getProfile().getImage()), true).show();
            messageActionsDialog.dismiss();
        }
    }

    private static final void onBlockClicked(MessageActionsDialog messageActionsDialog, View view) {
        p_2.h(messageActionsDialog, "this$0");
        if (messageActionsDialog.blockEnabled) {
            // The same item toggles: an already blocked partner is unblocked, otherwise the
            // partner is blocked.
            if (messageActionsDialog.messageThreadUi.getProfile().isPartnerBlocked()) {
                messageActionsDialog.listener.onUnblockPartner();
            } else {
                messageActionsDialog.listener.onBlockPartner();
            }
            messageActionsDialog.dismiss();
        }
    }

    private static final void onBlockCountryClicked(MessageActionsDialog messageActionsDialog, View view) {
        p_2.h(messageActionsDialog, "this$0");
        // Gated by the thread's country-block flag, not by the fields set in onCreate. The same
        // flag decides this item's tint.
        if (messageActionsDialog.messageThreadUi.getCountryBlock().isEnabled()) {
            messageActionsDialog.listener.onBlockCountry();
            messageActionsDialog.dismiss();
        }
    }

    private static final void onDeleteClicked(MessageActionsDialog messageActionsDialog, View view) {
        p_2.h(messageActionsDialog, "this$0");
        // Does not dismiss here; the dialog closes only if the confirmation is accepted.
        messageActionsDialog.showDeleteConfirmation();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        requestWindowFeature(1);
        // Cancelable, so the dialog can close without any listener callback.
        setCancelable(true);
        p_2.e(window);
        window.setBackgroundDrawableResource(17170445);
        // The visible display frame is measured before content is set, and its width later becomes
        // the root's minimum width.
        Rect visibleDisplayFrame = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(visibleDisplayFrame);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 80;
        window.setAttributes(attributes);
        window.getAttributes().windowAnimations = 2132017457;
        ProfileDetailsBinding4 inflate = ProfileDetailsBinding4.inflate(window.getLayoutInflater(), null, false);
        p_2.g(inflate, "inflate(window.layoutInflater, null, false)");
        this.binding = inflate;
        ProfileDetailsBinding4 lastBinding = null;
        if (inflate == null) {
            p_2.v("binding");
            inflate = null;
        }
        // Multiplying by 1.0 and truncating keeps the minimum width equal to the frame width in
        // whole pixels. For example, a 1080-wide frame gives 1080.
        inflate.getRoot().setMinimumWidth((int) (((float) visibleDisplayFrame.width()) * 1.0f));
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            p_2.v("binding");
            rootBinding = null;
        }
        setContentView(rootBinding.getRoot());
        ProfileDetailsBinding4 userBinding = this.binding;
        if (userBinding == null) {
            p_2.v("binding");
            userBinding = null;
        }
        userBinding.setUser(AppSession.getInstance().getCurrentUser());
        ProfileDetailsBinding4 modelBinding = this.binding;
        if (modelBinding == null) {
            p_2.v("binding");
            modelBinding = null;
        }
        // Binds the thread as the data model so the layout's expressions can read it. The user
        // comes from the shared session.
        modelBinding.setDataModel(this.messageThreadUi);
        bindClickListeners();
        UserProfileMessagingUi profileUi = this.messageThreadUi.getProfile();
        boolean userMale = this.messageThreadUi.getProfile().isUserMale();
        boolean partnerBlocked = profileUi.isPartnerBlocked();
        boolean partnerHidden = profileUi.isPartnerHidden();
        // Enabled when exactly one of userMale and partnerBlocked is true and the partner is not
        // hidden. That covers a female user with a blocked partner and a male user with an
        // unblocked one. A male user with a blocked partner, or any hidden partner, leaves both
        // flags false.
        if (((!userMale && partnerBlocked) || (userMale && !partnerBlocked)) && !partnerHidden) {
            this.blockEnabled = true;
            this.reportEnabled = true;
        }
        // One color is used for every enabled action; actions not enabled here are left untouched.
        int enabled = ColorUtils.getEnabledColor();
        if (this.reportEnabled) {
            ProfileDetailsBinding4 reportIconBinding = this.binding;
            if (reportIconBinding == null) {
                p_2.v("binding");
                reportIconBinding = null;
            }
            reportIconBinding.reportIcon.setImageTintList(ColorStateList.valueOf(enabled));
            ProfileDetailsBinding4 reportTextBinding = this.binding;
            if (reportTextBinding == null) {
                p_2.v("binding");
                reportTextBinding = null;
            }
            reportTextBinding.reportText.setTextColor(enabled);
        }
        if (this.blockEnabled) {
            ProfileDetailsBinding4 blockIconBinding = this.binding;
            if (blockIconBinding == null) {
                p_2.v("binding");
                blockIconBinding = null;
            }
            blockIconBinding.blockIcon.setImageTintList(ColorStateList.valueOf(enabled));
            ProfileDetailsBinding4 blockTextBinding = this.binding;
            if (blockTextBinding == null) {
                p_2.v("binding");
                blockTextBinding = null;
            }
            blockTextBinding.blockText.setTextColor(enabled);
        }
        // The country item is tinted and relabelled only when its flag is set; otherwise its text
        // stays as inflated.
        if (this.messageThreadUi.getCountryBlock().isEnabled()) {
            ProfileDetailsBinding4 countryIconBinding = this.binding;
            if (countryIconBinding == null) {
                p_2.v("binding");
                countryIconBinding = null;
            }
            countryIconBinding.blockCountryIcon.setImageTintList(ColorStateList.valueOf(enabled));
            ProfileDetailsBinding4 countryTextBinding = this.binding;
            if (countryTextBinding == null) {
                p_2.v("binding");
                countryTextBinding = null;
            }
            countryTextBinding.blockCountryText.setTextColor(enabled);
            K_2 stringCompanion = K_2.a;
            Locale locale = Locale.getDefault();
            String string = this.context.getString(2131952339);
            p_2.g(string, "mContext.getString(R.str\u2026on_actions_block_country)");
            String countryName = this.messageThreadUi.getProfile().getCountry();
            Locale ROOT = Locale.ROOT;
            p_2.g(ROOT, "ROOT");
            // Upper-cased with the root locale so the result does not depend on the device
            // language; for example, "fr" becomes "FR". The result is then inserted into the
            // format string using the default locale.
            String upperCase = countryName.toUpperCase(ROOT);
            p_2.g(upperCase, "toUpperCase(...)");
            String format = String.format(locale, string, Arrays.copyOf(new Object[]{upperCase}, 1));
            p_2.g(format, "format(...)");
            ProfileDetailsBinding4 countryLabelBinding = this.binding;
            if (countryLabelBinding == null) {
                p_2.v("binding");
            } else {
                lastBinding = countryLabelBinding;
            }
            lastBinding.blockCountryText.setText(format);
        }
    }
}
