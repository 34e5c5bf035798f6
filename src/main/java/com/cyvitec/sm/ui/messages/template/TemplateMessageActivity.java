/*
 * Hosts MessageTemplateFragment below a data-bound header that shows the profile passed in the
 * intent extra user. The activity is the click listener for the close button, the avatar and the
 * bottom row, and it finishes when the clicked view's id is one of the listed ids.
 */
package com.cyvitec.sm.ui.messages.template;

import parcel.ParcelableWrapper;

import app.binding.ProfileHeaderBinding3;

import app.base.BaseActivity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.model.ProfileModels.UserProfile;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateMessageActivity extends BaseActivity implements View.OnClickListener {
    private final void showMessageTemplate(UserProfile profile) {
        // Adds the fragment to the container; this is called only on first creation.
        getSupportFragmentManager().beginTransaction().add(2131362146, MessageTemplateFragment.Companion.newInstance(profile)).commit();
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        switch (view.getId()) {
            case 2131362064:
            case 2131362769:
            case 2131363042: {
                this.finish();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAnalytics();
        // The inflated binding is cast to ProfileHeaderBinding3, so the layout must produce that
        // binding class or the cast fails.
        ViewDataBinding inflated = DataBindingUtil.inflate(getLayoutInflater(), 2131558561, null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater, \u2026te_activity, null, false)");
        ProfileHeaderBinding3 binding = (ProfileHeaderBinding3)inflated;
        setContentView(binding.getRoot());
        binding.setMember((UserProfile)ParcelableWrapper.unwrap(this.getIntent().getParcelableExtra("user")));
        binding.closeButton.setOnClickListener(this);
        binding.avatar.setOnClickListener(this);
        binding.bottomRow.setOnClickListener(this);
        // After recreation the fragment manager restores the existing fragment, so adding one only
        // when there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            // Unwraps the same extra a second time; a null result makes the check throw.
            Object profile = ParcelableWrapper.unwrap(this.getIntent().getParcelableExtra("user"));
            Intrinsics.checkNotNullExpressionValue(profile, "unwrap(intent.getParcelableExtra(\"user\"))");
            this.showMessageTemplate((UserProfile)profile);
        }
    }
}
