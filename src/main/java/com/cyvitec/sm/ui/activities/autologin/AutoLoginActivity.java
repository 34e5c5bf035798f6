/*
 * Acts as the launch screen that decides where a session starts. On create it drops a duplicate
 * launcher instance, sets up notification channels, clears posted notifications, and tries
 * automatic login once location and camera permissions are held or the permission dialog answers.
 * The login goes through a presenter that reports back through the view callbacks: they open the
 * login, verification, registration or tab screen and finish this activity, or hand control to the
 * base class. Login is also retried on a local network-available broadcast while started, and on
 * resume when the static pending flag is set.
 */
package com.cyvitec.sm.ui.activities.autologin;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvitec.sm.R;
import com.cyvitec.sm.base.activities.BaseActivity;
import com.cyvitec.sm.dialogs.PermissionDialogFragment;
import com.cyvitec.sm.firebase.AppRunningMonitorService;
import com.cyvitec.sm.ui.activities.autologin.presenter.AutoLoginPresenter;
import com.cyvitec.sm.ui.activities.autologin.view.AutoLoginView;
import com.cyvitec.sm.ui.activities.login.view.LoginActivityNew;
import com.cyvitec.sm.ui.registereditprofile.RegisterEditProfileActivity;
import com.cyvitec.sm.ui.tabbar.view.TabBarActivityKot;
import com.cyvitec.sm.ui.verification.VerificationActivity;
import com.cyvitec.sm.utilities.AppUtils;
import com.cyvitec.sm.utilities.NotificationChannelConfig;

import java.util.Objects;

public class AutoLoginActivity extends BaseActivity implements AutoLoginView, PermissionDialogFragment.PermissionDialogListener {

    /**
     * Static so code outside this activity can ask for a retry; onResume clears it before
     * retrying, so each set causes at most one retry.
     */
    public static boolean loginPending = false;

    private AutoLoginPresenter presenter;
    /**
     * Main-looper handler for the delayed service start; onPause removes all its pending
     * callbacks, so the service is not started once the activity has paused.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Calls startAutoLogin directly, so this path checks neither
            // AppUtils.isAutoLoginEnabled nor the permissions.
            startAutoLogin();
        }
    };

    private void createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int i = 0;
            // Names are paired with ids by index, so CHANNEL_NAMES needs at least as many entries
            // as CHANNEL_IDS. For example, the third id takes CHANNEL_NAMES[2].
            for (final String channelId : NotificationChannelConfig.CHANNEL_IDS) {
                final NotificationChannel channel = new NotificationChannel(
                        channelId, NotificationChannelConfig.CHANNEL_NAMES[i++], NotificationManager.IMPORTANCE_HIGH);
                NotificationManager n = getSystemService(NotificationManager.class);
                Objects.requireNonNull(n).createNotificationChannel(channel);
            }
        }
    }

    private void startMonitorService() {
        startService(new Intent(this, AppRunningMonitorService.class));
    }

    private void startAutoLogin() {
        // Each attempt builds a new presenter and replaces the earlier reference.
        presenter = new AutoLoginPresenter(this, this);
        presenter.autoLogin();
    }

    private void finishDuplicateLauncher() {
        // True when the launcher icon started this activity on top of an existing task. The null
        // check keeps the equals call from throwing for intents without an action.
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
        }
    }

    private void setLayout() {
        setContentView(R.layout.activity_autologin);
    }

    private void autoLoginIfPermitted() {
        if (AppUtils.isAutoLoginEnabled()) {
            startAutoLogin();
        }
    }

    private void checkPermissions() {
        if (hasRequiredPermissions()) {
            autoLoginIfPermitted();
        } else {
            // Shown when either permission is missing; login then continues from
            // onPermissionsResult.
            PermissionDialogFragment.newInstance("all").show(
                    getSupportFragmentManager(), PermissionDialogFragment.class.getName());
        }
    }

    private boolean hasRequiredPermissions() {
        // Both permissions must be granted; one alone sends the user to the dialog.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void cancelNotifications() {
        Object systemService = getSystemService(Context.NOTIFICATION_SERVICE);
        if (systemService instanceof NotificationManager) {
            AppUtils.cancelAllNotifications((NotificationManager) systemService);
        }
    }

    private void unregisterNetworkReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(networkReceiver);
    }

    private void registerNetworkReceiver() {
        // Only broadcasts sent through the in-process LocalBroadcastManager with this action
        // arrive. Registration lasts from onStart to onStop.
        IntentFilter networkFilter = new IntentFilter("ACTION_NETWORK_AVAILABLE");
        networkFilter.setPriority(-999);
        LocalBroadcastManager.getInstance(this).registerReceiver(networkReceiver, networkFilter);
    }


    @Override
    public void onPermissionsResult(boolean permissionsGranted) {
        AppUtils.showToast(getString(permissionsGranted ? R.string.permissions_granted : R.string.permissions_denied));
        // Runs whether or not the permissions were granted, so a denial still leads to the login
        // attempt.
        autoLoginIfPermitted();
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showToast(message);
    }

    @Override
    public void openLogin() {
        Intent i = new Intent(AutoLoginActivity.this, LoginActivityNew.class);
        startActivity(i);
        finish();
    }

    @Override
    public void openVerification() {
        Intent i = new Intent(AutoLoginActivity.this, VerificationActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onCheckComplete() {
        // Completion of the presenter's check defers to the base class's resume handling.
        super.onBaseResume();
    }

    @Override
    public void openTabBar() {
        Intent i = new Intent(AutoLoginActivity.this, TabBarActivityKot.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onAutoLoginFailed() {
        // A failed attempt defers to the base class's reset handling.
        super.onBaseReset();
    }

    @Override
    public void openRegisterProfile() {
        Intent i = new Intent(AutoLoginActivity.this, RegisterEditProfileActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so a duplicate launcher instance is marked finishing before
        // the base setup; such an instance stops after it.
        finishDuplicateLauncher();
        super.onCreate(savedInstanceState);
        // A duplicate launcher instance skips all setup below, so it creates no channels and
        // starts no login.
        if (isFinishing()) {
            return;
        }
        createNotificationChannels();
        cancelNotifications();
        setLayout();
        checkPermissions();
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the monitor service 200 ms after each resume, unless onPause cancels it first.
        handler.postDelayed(this::startMonitorService, 200);
        if (loginPending) {
            // Cleared before the retry, so a resume that comes while that attempt runs does not
            // start another one.
            loginPending = false;
            autoLoginIfPermitted();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerNetworkReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterNetworkReceiver();
    }
}
