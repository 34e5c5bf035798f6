/*
 * Shows a bottom-anchored, cancelable dialog bound to a user profile, with two tappable regions
 * that report to a listener. onCreate styles the window, inflates the bound layout at least as
 * wide as the visible display frame, and wires the header and body views to one shared click
 * listener. A tap on either view calls the matching listener method and then dismisses the dialog.
 * Every dismissal, from a tap or a cancel, reaches onDismiss, so a tap produces an action callback
 * followed by onDismissed.
 */
package com.cyvitec.sm.ui.profile.view;

import app.binding.CardBaseBinding;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.UserProfile;

public class ProfileOptionsDialog extends Dialog implements DialogInterface.OnDismissListener {

    /**
     * Callbacks the host supplies; the dialog calls them without null checks, so a null listener
     * fails on the first tap or dismissal.
     */
    interface ProfileOptionsListener {
        void onPrimaryAction();
        void onSecondaryAction();
        void onDismissed();
    }

    private final UserProfile profile;
    private final ProfileOptionsListener listener;

    /**
     * Dispatches by the clicked view's id: the title id maps to the primary action and
     * details_layout to the secondary one, while any other id returns early and leaves the dialog
     * open.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.text_v_title:
                    listener.onPrimaryAction();
                    break;
                case R.id.details_layout:
                    listener.onSecondaryAction();
                    break;
                default:
                    return;
            }
            dismiss();
        }
    };

    public ProfileOptionsDialog(Context context, UserProfile profile, final ProfileOptionsListener listener) {
        super(context);
        this.profile = profile;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Without a window there is nothing to style, so setup stops before any content is set.
        if (window == null) {
            return;
        }

        // Android requires window features to be requested before content is added, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // The visible frame's width becomes the content's minimum width, so a frame 1080 pixels
        // wide gives a root at least 1080 pixels wide.
        Rect displayRectangle = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);

        window.getAttributes().windowAnimations = R.style.AddDialogAnimation;
        LayoutInflater inflater = window.getLayoutInflater();

        CardBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.profile_block_report_dialog, null, false);
        binding.getRoot().setMinimumWidth((int)((float)displayRectangle.width() * 1.0f));
        setContentView(binding.getRoot());

        // Bind the data
        binding.setItem(profile);
        binding.header.setOnClickListener(clickListener);
        binding.body.setOnClickListener(clickListener);

        // Registering this dialog as its own dismiss listener routes every dismissal, including
        // the dismiss() in clickListener, to onDismissed.
        setOnDismissListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        listener.onDismissed();
    }
}
