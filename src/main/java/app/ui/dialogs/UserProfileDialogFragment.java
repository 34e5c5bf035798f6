/*
 * Shows a fixed-width dialog card for one user profile with a close button. Factory.newInstance
 * wraps the profile into the arguments, and onCreate unwraps it into the user field before the
 * view exists. onCreateView builds a JSON summary from that profile, loads it into an Item, binds
 * the item and executes bindings at once, then makes the dialog background transparent and
 * requests a window feature. onResume sizes the window from the display width; the close button
 * dismisses the dialog.
 */
package app.ui.dialogs;

import app.config.UtilityMethods;

import app.binding.ItemLikeBinding;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.cyvitec.sm.model.ProfileModel;

import parcel.ParcelableWrapper;

import runtime.DefaultConstructorMarker;
import runtime.Intrinsics;

public final class UserProfileDialogFragment extends DialogFragment {

    /**
     * Shared factory; the dialog must be built through Companion.newInstance so onCreate finds its
     * arguments.
     */
    public static final Factory Companion = new Factory(null);

    /**
     * Filled only in onCreate from the arguments; onCreateView reads it without a null check, so
     * arguments are required.
     */
    private ProfileModel.UserProfile user;
    private static final String USER = "user";
    private ItemLikeBinding binding;
    /**
     * Throws when the binding is read before onCreateView or after onDestroyView.
     */
    private ItemLikeBinding getBinding() {
        ItemLikeBinding  binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = ItemLikeBinding.inflate(layoutInflater, viewGroup, false);
        // 49 is the layout's generated variable id for the profile
        // The rating card binds a summary item; it is read from the profile's summary fields.
        com.google.gson.JsonObject summary = new com.google.gson.JsonObject();
        summary.addProperty("username", this.user.getUsername());
        summary.addProperty("pictureUrl", this.user.getImageUrl());
        // Age is parsed only when it is all digits, otherwise 0: "27" gives 27, while "27 yrs" or
        // "" give 0.
        summary.addProperty("age", this.user.getAge().matches("\\d+") ? Integer.parseInt(this.user.getAge()) : 0);
        summary.addProperty("genderColour", this.user.getGenderColour());
        com.cyvitec.sm.model.UserProfile.Item item = new com.cyvitec.sm.model.UserProfile.Item();
        // The Gson summary is wrapped in the local JsonObject type that Item.updateFromJson takes.
        item.updateFromJson(new gson.JsonObject(summary));
        getBinding().setVariable(49, item);
        // Runs the pending binding immediately so the card is filled before the root view is
        // returned.
        getBinding().executePendingBindings();
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        // A color int of 0 is fully transparent, so only the inflated card shows, not the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        Dialog currentDialog = getDialog();
        Intrinsics.checkNotNull(currentDialog);
        // Window features must be requested before the dialog's content is set, which is why this
        // runs in onCreateView.
        currentDialog.getWindow().requestFeature(1);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "dialog!!.window!!.attributes");
        // Width is the display width less 128, e.g. a width of 1080 gives a 952-wide window.
        layoutParams.width = UtilityMethods.INSTANCE.displayWidth() - 128;
        layoutParams.height = -2;
        Dialog currentDialog = getDialog();
        Intrinsics.checkNotNull(currentDialog);
        currentDialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The close button only dismisses; nothing is reported back to the host.
        getBinding().button.setOnClickListener(clicked -> onCloseClicked(this, clicked));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Reverses the wrap done in Factory.newInstance under the "user" key.
            Object ModelClassObject= ParcelableWrapper.unwrap(arguments.getParcelable(USER));
            Intrinsics.checkNotNullExpressionValue(ModelClassObject, "unwrap(it.getParcelable(\"user\"))");
            this.user = (ProfileModel.UserProfile) ModelClassObject;
        }
    }

    /**
     * Static form of the click handler; the fragment is passed in explicitly as this$0.
     */
    private static final void onCloseClicked(UserProfileDialogFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Stores the wrapped profile under the USER key that onCreate reads back.
         */
        public final UserProfileDialogFragment newInstance(final ProfileModel.UserProfile userProfile) {
            Intrinsics.checkNotNullParameter(userProfile, "userProfile");
            UserProfileDialogFragment userProfileDialogFragment = new UserProfileDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable(USER, ParcelableWrapper.wrap(userProfile));
            userProfileDialogFragment.setArguments(bundle);
            return userProfileDialogFragment;
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
