/*
 * Hosts the template-message screen. It inflates a data-binding layout, binds the user taken from
 * the intent extra "user", and adds a TemplateMessageFragmentKot for that user into R.id.container
 * on a fresh start. The back button, the profile picture and the profile layout all close the
 * activity.
 */
package com.cyvitec.sm.ui.messages.template;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.R;
import com.cyvitec.sm.databinding.TemplateMessageBinding;
import com.cyvitec.sm.model.UserProfile;
import com.cyvitec.sm.views.activity.BaseActivity;

import org.parceler.Parcels;

public final class TemplateMessageActivityKot extends BaseActivity implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // All three listed ids close the activity, and clicks on any other view are ignored.
        switch (v.getId()) {
            case R.id.profile_layout: // User clicks on profile layout
            case R.id.btn_back:
            case R.id.user_profile_picture:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupWindow();

        ViewDataBinding mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.message_template_activity_kot, null, false);

        // The cast requires the layout's generated binding to be a TemplateMessageBinding,
        // otherwise a ClassCastException is thrown here.
        TemplateMessageBinding binding = (TemplateMessageBinding) mBinding;
        setContentView(binding.x());

        // Set user profile.
        binding.setUser(Parcels.unwrap(getIntent().getParcelableExtra("user")));

        // Click listeners.
        binding.btnBack.setOnClickListener(this);
        binding.userProfilePicture.setOnClickListener(this);
        binding.profileLayout.setOnClickListener(this);

        // The fragment is added only when savedInstanceState is null. On recreation the fragment
        // manager restores the earlier fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            UserProfile.MessageUser user = Parcels.unwrap(getIntent().getParcelableExtra("user"));
            showTemplateFragment(user);
        }
    }

    private final void showTemplateFragment(UserProfile.MessageUser messageUser) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, TemplateMessageFragmentKot.Companion.newInstance(messageUser))
                .commit();
    }

}
