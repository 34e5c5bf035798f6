/*
 * Drives the login screen: onCreate binds the views, collects the tagged crossfade images, picks a
 * logo, puts a ClickHandler and ToggleState into the data binding, creates the username presenter
 * and checks two permissions. The moving background comes from a raw video on API levels above 22,
 * or else from ImageCycler crossfading images every 5 seconds. PagerAutoScroller turns the hint
 * pager every 3 seconds. Both loops post to static main-looper handlers, which onPause empties.
 * The QuestionCallbacks overrides show toasts or progress, build the hint pager, clear inputs, or
 * move on to TabBarActivity and finish.
 */
package com.cyvitec.sm.ui.login.view;

import app.base.BaseActivity;
import app.binding.LoginActivityBinding;
import app.config.ApiConfig;
import app.config.NotificationUtils;
import app.config.UtilityMethods;
import app.login.AudioContextWrapper;
import app.login.CrossfadeAnimator;
import app.login.CrossfadeAnimatorChain;
import login.PageTransformer;
import app.ui.fragments.QuestionCallbacks;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.ui.login.VerificationLoginActivity;
import com.cyvitec.sm.ui.login.helpers.LoginScreenLayout;
import com.cyvitec.sm.ui.login.helpers.LoginVideoView;
import com.cyvitec.sm.ui.registration.RegisterSignUpActivity;
import com.cyvitec.sm.ui.tabbar.view.TabBarActivity;
import com.cyvitec.sm.ui.webview.WebViewActivity;

import dialogs.PermissionDialogFragment;
import login2.UsernameLoginPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class LoginActivity
        extends BaseActivity
        implements QuestionCallbacks {

    /**
     * Both handlers are static and bound to the main looper, so runnables posted from the worker
     * threads started in onRefresh and startImageCycle still run on the UI thread.
     */
    private static final Handler pagerHandler = new Handler(Looper.getMainLooper());
    private static final Handler imageHandler = new Handler(Looper.getMainLooper());
    /**
     * Read once when the class loads; when true, onBackPressed finishes the activity instead of
     * using the default back handling.
     */
    public static final boolean exitOnBack = UtilityMethods.instance.hasNoHardwareKeys();

    private LoginVideoView videoView;
    /**
     * Cleared only in onVideoReady; onRestart seeks the video back only while this is still true
     * on API levels above 22, and otherwise restarts the image crossfade.
     */
    private boolean firstLaunch = true;
    private ImageView logoImage;
    private ImageView placeholderImage;

    private UsernameLoginPresenter presenter;
    private ToggleState toggleState;
    private LoginScreenLayout screenLayout;
    private NoSwipeViewPager viewPager;
    private LoginPagerAdapter pagerAdapter;
    /**
     * Filled by collectImageViews; ImageCycler uses its current size as the modulus for picking
     * the next crossfade, and onDestroy empties it.
     */
    private List imageViews;
    private PagerAutoScroller pagerScroller;
    private ImageCycler imageCycler;
    private LoginActivityBinding binding;
    /**
     * Saved in onPause and handed to seekTo in onRestart.
     */
    private int videoPosition;

    private final ActivityResultLauncher permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            new ActivityResultCallback() {
                @Override
                public void onActivityResult(Object result) {
                    handlePermissionResults((Map) result);
                }

                // ANDs every granted flag, so one denial selects the second message; an empty map
                // leaves allGranted true and selects the first.
                public void handlePermissionResults(Map result) {
                    boolean allGranted = true;
                    for (Object value : result.values()) {
                        Boolean granted = (Boolean) value;
                        allGranted = (allGranted && granted);
                    }
                    UtilityMethods.instance.showToastIfNotEmpty(getString(allGranted ? 2131952543 : 2131952542));
                }
            }
    );

    /**
     * One handler, bound into the layout, serves every clickable view by switching on the view id;
     * a null view maps to id 0 and reaches the default toast.
     */
    public class ClickHandler {
        ClickHandler() {
        }

        public void onClick(View v) {
            switch (v != null ? v.getId() : 0) {
                case (R.id.login_container):
                    // A tap on the container while the toggle is set hides the keyboard, schedules
                    // the layout restore through onStop2, then clears the toggle.
                    if (toggleState.isChecked()) {
                        onStop2();
                        toggleState.setChecked(false);
                    }
                    break;
                case (R.id.resetPasswordButton):
                    resetLayout();
                    break;
                case (R.id.loginButton):
                    // This button acts on its current label: one label prepares the screen
                    // layout's keyboard handling and opens verification, another submits the
                    // login. The listener is set up when shiftedPositions is still null, otherwise
                    // the layout animates in.
                    String button = binding.signupButton.getText().toString();
                    if (button.equals(getString(2131951842))) {
                        if (screenLayout.shiftedPositions == null) {
                            screenLayout.setupKeyboardListener();
                        } else {
                            screenLayout.animateIn();
                        }
                        openVerification();
                    }
                    if (button.equals(getString(2131951833))) {
                        submitLogin();
                    }
                    break;
                case (R.id.contactUsButton):
                    if (NotificationUtils.isNetworkConnected()) {
                        // The contact page URL is the API base URL plus a fixed path; without a
                        // network a message toast is shown instead.
                        var url = ApiConfig.getBaseUrl() + "app/webview/page/contactus";
                        openWebView(url);
                    } else {
                        onAnswer(getString(2131952319));
                    }
                    break;
                case (R.id.forgotButton):
                    // Also label-driven: one label logs "new_user" and starts registration when
                    // online, another switches the screen layout to sign-up mode.
                    String text = binding.forgotButton.getText().toString();
                    if (text.equals(getString(2131951845))) {
                        if (NotificationUtils.isNetworkConnected()) {
                            UtilityMethods.instance.logAnalyticsEvent("new_user");
                            Intent intent = new Intent(LoginActivity.this, RegisterSignUpActivity.class);
                            LoginActivity.this.startActivity(intent);
                        } else {
                            onAnswer(getString(2131952319));
                        }
                    }
                    if (text.equals(getString(2131952107))) {
                        showScreenLayout();
                    }
                    break;
                default:
                    UtilityMethods.instance.showToastIfNotEmpty(getString(2131952320));
            }
        }
    }

    /**
     * Observable flag placed into the binding; setChecked calls notifyChange so bound views
     * refresh. A back press or a container tap clears it.
     */
    public class ToggleState extends BaseObservable {
        private boolean checked;

        public boolean isChecked() {
            return checked;
        }

        void setChecked(boolean checked) {
            this.checked = checked;
            notifyChange();
        }
    }

    /**
     * Holds the activity only through a weak reference, so the self-repeating runnable does not by
     * itself keep the activity reachable.
     */
    private static class ImageCycler implements Runnable {
        private final WeakReference activityRef;
        private int index;
        private final List cyclers;

        private ImageCycler(LoginActivity activity, List imageViews) {
            activityRef = new WeakReference<>(activity);
            CrossfadeAnimatorChain chain = new CrossfadeAnimatorChain(imageViews);
            this.cyclers = chain.getPairs();
        }

        private void advanceImage() {
            LoginActivity activity = (LoginActivity) activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;

            if (LoginActivity.getImageViews(activity).size() > 0) {
                // The index grows without bound and is reduced by the current image count; with 3
                // images an index of 4 picks pair 1.
                CrossfadeAnimator animator = (CrossfadeAnimator) cyclers.get(index % LoginActivity.getImageViews(activity).size());
                animator.getAnimatorSet().start();
                index++;
            }
        }

        @Override
        public void run() {
            // Each run posts one advance right away and reschedules itself 5000 ms later, so the
            // loop continues until onPause removes it from the handler.
            imageHandler.post(this::advanceImage);
            imageHandler.postDelayed(this, 5000L);
        }
    }

    private static class PagerAutoScroller implements Runnable {
        private int page;
        private final int pageCount;
        private final WeakReference activityRef;

        private PagerAutoScroller(LoginActivity activity, int pageCount) {
            activityRef = new WeakReference<>(activity);
            this.pageCount = pageCount;
        }

        private void advancePage() {
            // The page wraps modulo pageCount, so with 5 pages page 4 is followed by 0; a
            // pageCount of 0 makes this throw ArithmeticException. The page still advances when
            // the activity is gone.
            page = (page + 1) % pageCount;
            LoginActivity activity = (LoginActivity) activityRef.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;

            LoginActivity.getViewPager(activity).setCurrentItem(page, true);
        }

        @Override
        public void run() {
            // Both the advance and the next run are delayed by 3000 ms, so one page turn happens
            // about every 3 seconds until onPause clears the handler.
            pagerHandler.postDelayed(this::advancePage, 3000L);
            pagerHandler.postDelayed(this, 3000L);
        }
    }

    /**
     * The text comes from the edit text inside passwordLayout. requireNonNull throws if that
     * layout has no edit text. Empty text or no network shows a message, and only otherwise is the
     * text passed to the presenter.
     */
    private void submitLogin() {
        EditText emailView = binding.passwordLayout.getEditText();
        String email = Objects.requireNonNull(emailView).getText().toString();
        if (email.isEmpty()) {
            onAnswer(getString(2131952231));
        } else if (!NotificationUtils.isNetworkConnected()) {
            onAnswer(getString(2131952319));
        } else {
            presenter.loginWithUsername(email);
        }
    }

    private void openVerification() {
        Intent intent = new Intent(this, VerificationLoginActivity.class);
        startActivity(intent);
    }

    private void initToggleState() {
        toggleState = new ToggleState();
        toggleState.setChecked(false);
    }

    private void setLogo() {
        // A boolean resource chooses which of two logo drawables is shown.
        var device = getResources().getBoolean(2131034115);
        var logo = device ? 2131231622 : 2131231621;
        logoImage.setImageDrawable(ContextCompat.getDrawable(SMApplication.getInstance().getContext(), logo));
    }

    private static NoSwipeViewPager getViewPager(LoginActivity activity) {
        return activity.viewPager;
    }

    private static List getImageViews(LoginActivity activity) {
        return activity.imageViews;
    }

    private void resetLayout() {
        screenLayout.showSignInMode();
    }

    private void setupListeners() {
        ClickHandler clickHandler = new ClickHandler();
        binding.setToggleState(toggleState);
        binding.setLoginHandler(clickHandler);
    }

    private void requestPermissions() {
        // If either coarse location or camera is not yet granted, a permission dialog fragment is
        // shown with the argument "all".
        boolean hasLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean hasCamera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

        if (!hasLocation || !hasCamera) {
            PermissionDialogFragment.newInstance("all")
                    .show(getSupportFragmentManager(), null);
        }
    }

    private void attachScreenLayout() {
        screenLayout.setRelatedActivity(this);
    }

    private void bindViews() {
        // screenLayout must be found before its own bindViews call below.
        screenLayout = findViewById(R.id.dialog_layout);
        videoView = findViewById(R.id.videoView);
        viewPager = findViewById(R.id.viewPager);
        screenLayout.bindViews();
        logoImage = findViewById(R.id.logoImage);
        placeholderImage = findViewById(R.id.placeholder_view);
    }

    private void openWebView(String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", "Contact Us");
        startActivity(intent);
    }

    /**
     * Runs when the video is prepared: the crossfade starts as well, and firstLaunch is cleared so
     * onRestart takes the crossfade branch afterwards.
     */
    private void onVideoReady() {
        startImageCycle();
        firstLaunch = false;
    }

    private void showLoginLayoutDelayed() {
        screenLayout.restoreViewState();
    }

    private void showScreenLayout() {
        screenLayout.showSignUpMode();
    }

    private void collectImageViews() {
        imageViews = new ArrayList();
        ViewGroup parent = (ViewGroup) findViewById(R.id.login_container);

        // only tagged children take part in the crossfade
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i).getTag() != null) {
                // The cast means a tagged child that is not an ImageView throws
                // ClassCastException.
                imageViews.add((ImageView) parent.getChildAt(i));
            }
        }
    }

    @Override
    public void onStart2() {
        // Above API 22 the video is the background, and the crossfade starts once it is ready;
        // older levels start the crossfade directly.
        if (Build.VERSION.SDK_INT > 22) {
            playVideo();
        } else {
            startImageCycle();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoView.stopPlayback();
    }

    @Override
    public void onStop2() {
        hideKeyboard();
        // The keyboard is hidden first and the layout restore runs 100 ms later. This uses a fresh
        // handler, not the static ones, so onPause does not cancel it.
        new Handler(Looper.getMainLooper()).postDelayed(this::showLoginLayoutDelayed, 100L);
    }

    @Override
    public void onNext() {
        super.hideProgressSafely();
    }

    @Override
    public void onBack() {
        binding.passwordInput.setText("");
        binding.passwordInput.requestFocus();
    }

    @Override
    public void onSkip() {
        binding.emailInput.setText("");
    }

    @Override
    public void onFinish() {
        Intent intent = new Intent(this, TabBarActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onAnswer(String message) {
        UtilityMethods.instance.showToastIfNotEmpty(message);
    }

    @Override
    public void onShowHint() {
        // Builds a five-page hint pager with a 1000 ms scroll and a page transformer; onRefresh
        // reads this adapter's count, so it needs this to have run first.
        pagerAdapter = new LoginPagerAdapter(getSupportFragmentManager(), 5);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setDurationScroll(1000);
        viewPager.setPageTransformer(true, new PageTransformer());
    }

    @Override
    public void onHideHint() {
        binding.loginButton.setVisibility(View.VISIBLE);
        screenLayout.animateButtonsSlide();
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onClear() {
        super.showProgressSafely();
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the password input's window token to close the soft keyboard.
        Objects.requireNonNull(imm).hideSoftInputFromWindow(binding.passwordInput.getWindowToken(), 0);
    }

    @Override
    public void onRefresh() {
        // The scroller is created once, with the adapter's page count at that moment, and reused
        // later.
        if (pagerScroller == null) {
            pagerScroller = new PagerAutoScroller(this, pagerAdapter.getCount());
        }
        // The new thread only makes the first posts; the scrolling itself runs on the main thread.
        // Each call starts another self-rescheduling chain until onPause clears the handler.
        new Thread(pagerScroller).start();
    }

    public void startImageCycle() {
        if (imageCycler == null) {
            imageCycler = new ImageCycler(this, imageViews);
        }
        new Thread(imageCycler).start();
    }

    public void playVideo() {
        placeholderImage.setVisibility(View.INVISIBLE);
        videoView.setVisibility(View.VISIBLE);
        try {
            // The raw resource is looked up by name; a result of 0 leaves the video id unset, but
            // prepare is still called below. Any exception is logged and playback setup continues.
            int resId = getResources().getIdentifier("video_login", "raw", getPackageName());
            if (resId > 0) {
                videoView.setVideoId(resId);
            }
        } catch (Exception e) {
            Log.e("Video file error", e.getMessage() != null ? e.getMessage() : "Error not specified");
            e.printStackTrace();
        }
        // onVideoReady runs once the view reports it is prepared.
        videoView.prepare(this::onVideoReady);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped before the superclass attaches it, so the activity uses the
        // wrapped context.
        super.attachBaseContext(AudioContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        // Back first clears an active toggle; only when the toggle is clear does exitOnBack finish
        // the activity, and otherwise the default handling runs.
        if (toggleState.isChecked()) {
            toggleState.setChecked(false);
        } else if (!toggleState.isChecked() && exitOnBack) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: views are looked up after the content is set, screenLayout must exist
        // before attachScreenLayout, and toggleState must exist before setupListeners binds it.
        binding = DataBindingUtil.setContentView(this, 2131558431);
        bindViews();
        collectImageViews();
        setLogo();
        attachScreenLayout();
        initToggleState();
        setupListeners();
        presenter = new UsernameLoginPresenter(this, this);
        requestPermissions();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the image list that ImageCycler measures, so any later advance finds zero images
        // and does nothing.
        imageViews.clear();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes the loop runnables and any other pending messages from both static handlers,
        // which stops the pager and crossfade loops. It then saves the video position and pauses
        // the video if it is playing.
        pagerHandler.removeCallbacks(pagerScroller);
        pagerHandler.removeCallbacksAndMessages(null);
        imageHandler.removeCallbacks(imageCycler);
        imageHandler.removeCallbacksAndMessages(null);
        videoPosition = videoView.getCurrentPosition();
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Seeks only above API 22 while firstLaunch is still set; otherwise the crossfade is
        // restarted. onRefresh then restarts the pager loop and needs pagerAdapter from
        // onShowHint.
        if (Build.VERSION.SDK_INT > 22 && firstLaunch) {
            if (videoView != null) {
                videoView.seekTo(videoPosition);
            }
        } else {
            startImageCycle();
        }
        onRefresh();
    }
}
