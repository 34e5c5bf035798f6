/*
 * Runs the login screen: an animated background, an auto-advancing page carousel, a sliding login
 * panel, and button routing to sign-up, the contact page, forgotten-password mode or verification
 * login. The background is a raw-resource video on API levels above 22, and image cross-fades
 * otherwise or once the video ends. LoginPresenter is created last in onCreate and can call the
 * LoginView overrides (setupPager, startPagerScroll, startBackgroundAnimation, showPanel and the
 * clear/toast helpers). Two static main-looper handlers carry the self-reposting carousel and
 * image loops. onPause empties both handlers and onRestart starts the loops again.
 */
package com.cyvitec.sm.ui.activities.login.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.databinding.LoginBinding;
import com.cyvitec.sm.common.base.BaseActivity;
import com.cyvitec.sm.common.base.login.presenter.LoginPresenter;
import com.cyvitec.sm.common.animation.transformer.LoginPageTransformer;
import com.cyvitec.sm.ui.activities.login.helpers.ImageFader;
import com.cyvitec.sm.ui.activities.login.helpers.ImageFaderBuilder;
import com.cyvitec.sm.ui.activities.login.helpers.LocaleWrapper;
import com.cyvitec.sm.ui.activities.login.helpers.LoginScreenLayout;
import com.cyvitec.sm.ui.activities.login.helpers.LoginVideoView;
import com.cyvitec.sm.ui.login.VerificationLoginActivity;
import com.cyvitec.sm.ui.registration.RegisterSignUpActivity;
import com.cyvitec.sm.ui.tabbar.view.TabBarActivityKot;
import com.cyvitec.sm.ui.verification.VerificationActivity;
import com.cyvitec.sm.ui.webview.WebViewActivityKot;
import com.cyvitec.sm.utilities.UrlConfig;
import com.cyvitec.sm.utilities.AppUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LoginActivityNew extends BaseActivity implements LoginView {

    /**
     * Static, so shared by every instance of this activity. The scroller and cycler runnables
     * repost themselves here, so the loops continue until the callbacks are removed.
     */
    private static final Handler pagerHandler = new Handler(Looper.getMainLooper());
    private static final Handler imageHandler = new Handler(Looper.getMainLooper());
    public static final boolean isLargeScreen = AppUtils.isLargeScreen();

    private LoginScreenLayout screenLayout;
    private LoginVideoView videoView;
    private ImageView logoImage, backgroundImage;
    private NoSwipeViewPager pager;
    private LoginBinding binding;
    private PanelState panelState;
    private LoginPresenter presenter;
    private BackgroundImageCycler backgroundCycler;
    private PagerAutoScroller pagerScroller;
    private LoginPagerAdapter pagerAdapter;
    private List<ImageView> taggedImages;
    /**
     * Captured in onPause and used as the seek target in onRestart.
     */
    private int savedVideoPosition;
    /**
     * Set to false once the video finishes, so later restarts resume the image cycle instead of
     * seeking the video.
     */
    private boolean videoPlayable = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // bindViews must run before setLogo, which uses logoImage.
        bindViews();
        collectTaggedImages();
        setLogo();
        linkScreenLayout();
        // panelState must exist before bindClickListeners hands it to the binding.
        initPanelState();
        bindClickListeners();
        presenter = new LoginPresenter(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        taggedImages.clear();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pagerHandler.removeCallbacks(pagerScroller);
        // removeCallbacks(pagerScroller) alone would leave the pending advancePage posts, which
        // are separate method-reference runnables; clearing everything with a null token drops
        // those too.
        pagerHandler.removeCallbacksAndMessages(null);
        imageHandler.removeCallbacks(backgroundCycler);
        imageHandler.removeCallbacksAndMessages(null);
        // The position is read before pausing, so playback resumes from the point the user left.
        savedVideoPosition = videoView.getCurrentPosition();
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Seeks the video only on API above 22 while it has not finished; otherwise the image
        // cycle is restarted.
        if ((Build.VERSION.SDK_INT > 22) && videoPlayable) {
            if (videoView != null) {
                videoView.seekTo(savedVideoPosition);
            }
        } else {
            startImageCycle();
        }
        // On the first call this builds the scroller from pagerAdapter, so setupPager must already
        // have run.
        startPagerScroll();
    }

    @Override
    protected void onStop() {
        super.onStop();
        videoView.stopPlayback();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open panel. On large screens it then finishes the activity
        // directly, and otherwise it falls to the default back handling.
        if (panelState.isOpen()) {
            panelState.setOpen(false);
        } else if (!panelState.isOpen() && isLargeScreen) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Collects every child of the video parent that has any tag. Each tagged child must be an
     * ImageView, or the cast throws.
     */
    private void collectTaggedImages() {
        taggedImages = new ArrayList<>();
        ViewGroup parent = findViewById(R.id.activity_main_video_parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i).getTag() != null) {
                taggedImages.add((ImageView) parent.getChildAt(i));
            }
        }
    }

    private void bindViews() {
        screenLayout = findViewById(R.id.activity_main_login_screen_parent);
        videoView = findViewById(R.id.activity_main_background_video);
        pager = findViewById(R.id.activity_main_pager);
        screenLayout.bindViews();
        logoImage = findViewById(R.id.activity_main_iv_logo);
        backgroundImage = findViewById(R.id.activity_main_background_image1);
    }

    private void linkScreenLayout() {
        screenLayout.setRelatedActivity(this);
    }

    /**
     * The cycler is built once and reused. The Thread only runs run(), which posts onto the
     * main-looper handler, so the fades themselves happen on the main thread.
     */
    public void startImageCycle() {
        if (backgroundCycler == null)
            backgroundCycler = new BackgroundImageCycler(this, taggedImages);
        new Thread(backgroundCycler).start();
    }

    @Override
    public void startBackgroundAnimation() {
        if (Build.VERSION.SDK_INT > 22) {
            startVideo();
        } else {
            startImageCycle();
        }
    }

    public void startVideo() {
        backgroundImage.setVisibility(View.INVISIBLE);
        videoView.setVisibility(View.VISIBLE);
        try {
            // getIdentifier returns 0 when no raw resource named video_login exists, so setVideoId
            // is skipped and the view keeps its prior video.
            int id = getResources().getIdentifier("video_login",
                    "raw", getPackageName());
            if (id > 0) {
                videoView.setVideoId(id);
            }
        } catch (Exception e) {
            Log.e("Video file error", e.getMessage() != null ?
                    e.getMessage() : "Error not specified");
            e.printStackTrace();
        }
        // onVideoFinished is passed as the completion callback.
        videoView.setupVideo(this::onVideoFinished);
    }

    // Falls back to cycling the background images once the video has finished
    private void onVideoFinished() {
        startImageCycle();
        videoPlayable = false;
    }

    @Override
    public void openTabBar() {
        startActivity(new Intent(this, TabBarActivityKot.class));
        // Finishing removes the login screen from the back stack.
        finish();
    }

    @Override
    public void openVerification() {
        startActivity(new Intent(this, VerificationActivity.class));
        finish();
    }

    private void bindClickListeners() {
        ButtonClickListener clickListener = new ButtonClickListener();
        binding.setPanelState(panelState);
        binding.setClickListener(clickListener);
    }

    private void revealLoginScreen() {
        screenLayout.animateContactButton();
    }

    private void showForgottenPassword() {
        screenLayout.showForgottenPasswordMode();
    }

    private void resetLoginScreen() {
        screenLayout.showLoginMode();
    }

    @Override
    public void showLoginForm() {
        hideKeyboard();
        Handler handler = new Handler(Looper.getMainLooper());
        // The 100 ms delay gives the keyboard time to start hiding before the reveal animation
        // runs.
        handler.postDelayed(this::revealLoginScreen, 100);
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Fails fast with a NullPointerException if the system service is unavailable.
        Objects.requireNonNull(imm);
        imm.hideSoftInputFromWindow(binding.usernameInput.getWindowToken(), 0);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped before super stores it, so the activity's resources resolve
        // through LocaleWrapper.
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    @Override
    public void onBaseResume() {
        super.handleBaseResume();
    }

    @Override
    public void onBaseReset() {
        super.handleBaseReset();
    }

    @Override
    public void clearUsername() {
        binding.usernameInput.setText("");
        binding.usernameInput.requestFocus();
    }

    @Override
    public void clearPassword() {
        binding.passwordInput.setText("");
    }

    @Override
    public void showToast(String toastMessage) {
        AppUtils.showToast(toastMessage);
    }

    @Override
    public void setupPager() {
        // Five pages, each page change animated over 1000 ms through the replaced scroller.
        pagerAdapter = new LoginPagerAdapter(getSupportFragmentManager(), 5);
        pager.setAdapter(pagerAdapter);
        pager.setDurationScroll(1000);
        pager.setPageTransformer(true, new LoginPageTransformer());
    }

    @Override
    public void startPagerScroll() {
        if (pagerScroller == null) {
            // The page count comes from pagerAdapter.e().
            pagerScroller = new PagerAutoScroller(this, pagerAdapter.e());
        }
        new Thread(pagerScroller).start();
    }

    @Override
    public void showPanel() {
        binding.loginPanel.setVisibility(View.VISIBLE);
        screenLayout.revealPanel();
    }

    private void setLogo() {
        // A boolean resource selects the larger logo drawable on tall screens and the smaller one
        // otherwise.
        int id = getResources().getBoolean(R.bool.screen_height_large)
                ? R.drawable.singlemuslimlogo_w298_h54
                : R.drawable.singlemuslimlogo_w150_h27;
        logoImage.setImageDrawable(ContextCompat.getDrawable(SMApplication.getInstance().getAppContext(), id));
    }

    private void initPanelState() {
        panelState = new PanelState();
        panelState.setOpen(false);
    }

    /**
     * Observable for data binding: setOpen calls notifyChange, so every bound layout expression
     * reading isOpen is re-evaluated.
     */
    public class PanelState extends BaseObservable {

        private boolean open;

        public boolean isOpen() {
            return open;
        }

        void setOpen(boolean open) {
            this.open = open;
            notifyChange();
        }
    }

    /**
     * Each run posts advancePage and itself 3000 ms later, so the page advances every 3 s. Holding
     * the activity only weakly means pending posts skip their work once the activity is gone,
     * finishing or destroyed.
     */
    private static class PagerAutoScroller implements Runnable {
        private final WeakReference<LoginActivityNew> activityRef;
        private final int pageCount;
        private int page;

        private PagerAutoScroller(LoginActivityNew activity, int pageCount) {
            this.activityRef = new WeakReference<>(activity);
            this.pageCount = pageCount;
        }

        private void advancePage() {
            // Wraps around: with pageCount 5 the pages go 1, 2, 3, 4, 0. pageCount must be
            // positive or the modulo throws. The counter advances even when the activity is
            // unavailable.
            this.page = (page + 1) % pageCount;
            LoginActivityNew activity = activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                activity.pager.setCurrentItem(page, true);
            }
        }

        @Override
        public void run() {
            pagerHandler.postDelayed(this::advancePage, 3000);
            pagerHandler.postDelayed(this, 3000);
        }
    }

    /**
     * Builds one fader per image up front. run posts animateNext immediately and reposts itself
     * after 5000 ms, so a new fade starts every 5 s.
     */
    private static class BackgroundImageCycler implements Runnable {
        private final WeakReference<LoginActivityNew> activityRef;
        private final List<ImageFader> imageAnimators;
        private int index;

        private BackgroundImageCycler(LoginActivityNew activity, List<ImageView> images) {
            this.activityRef = new WeakReference<>(activity);
            this.imageAnimators = new ImageFaderBuilder(images).build();
        }

        private void animateNext() {
            LoginActivityNew activity = activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                if (activity.taggedImages.size() > 0) {
                    // The index is reduced by the current image count, so with 3 images the faders
                    // play 0, 1, 2, 0, and so on. After onDestroy clears taggedImages the size is
                    // 0 and nothing starts. This assumes imageAnimators has at least as many
                    // entries as taggedImages.
                    imageAnimators.get(index % activity.taggedImages.size()).getAnimator().start();
                    index++;
                }
            }
        }

        @Override
        public void run() {
            imageHandler.post(this::animateNext);
            imageHandler.postDelayed(this, 5000);
        }
    }

    private void openVerificationLogin() {
        Intent intent = new Intent(LoginActivityNew.this, VerificationLoginActivity.class);

        startActivity(intent);
    }

    private void openWebPage(String url) {
        Intent intent = new Intent(this, WebViewActivityKot.class);
        intent.putExtra("url", url);
        // The title extra is the fixed text "Contact Us", whatever the locale.
        intent.putExtra("title", "Contact Us");
        startActivity(intent);
    }

    private void submitLoginEmail() {
        // The email layout must contain an EditText, or requireNonNull throws.
        String fromInput = Objects.requireNonNull(binding.emailInputLayout.getEditText()).getText().toString();
        // Empty input gets a toast. Otherwise the network is checked before the presenter is asked
        // to submit.
        if (fromInput.isEmpty()) {
            showToast(getString(R.string.login_enter_username_email));
        } else if (AppUtils.isNetworkAvailable()) {
            presenter.submitUsernameOrEmail(fromInput);
        } else {
            showToast(getString(R.string.messageNoNetworkConnection));
        }
    }


    /**
     * Routes taps by view id. A null view maps to id 0 and reaches the default branch, which shows
     * the operation-failed toast.
     */
    public class ButtonClickListener {

        ButtonClickListener() {
        }

        public void onClick(View v) {
            switch (v != null ? v.getId() : 0) {
                case R.id.activity_main_btn_register:
                    // The button's current label decides its role: the register label opens
                    // sign-up, and the forgotten-password back label returns to login mode.
                    String registerLogin = binding.registerButton.getText().toString();

                    if (registerLogin.equals(getString(R.string.btn_register))) {
                        if (AppUtils.isNetworkAvailable()) {
                            AppUtils.trackEvent("new_user");
                            startActivity(new Intent(LoginActivityNew.this, RegisterSignUpActivity.class));
                        } else
                            showToast(getString(R.string.messageNoNetworkConnection));
                    }
                    if (registerLogin.equals(getString(R.string.forgotten_password_back))) {
                        resetLoginScreen();
                    }
                    break;
                case R.id.activity_main_btn_contact:
                    if (AppUtils.isNetworkAvailable()) {

                        // The contact page address is the configured base URL plus a fixed path.
                        String contactUsUrl = UrlConfig.getBaseUrl() + "app/webview/page/contactus";
                        openWebPage(contactUsUrl);
                    } else
                        showToast(getString(R.string.messageNoNetworkConnection));
                    break;
                case R.id.activity_main_tv_forgotten_password:
                    showForgottenPassword();
                    break;
                case R.id.activity_main_btn_login:
                    // The button's label decides its role: the login label prepares keyboard
                    // handling and opens verification login, and the continue label submits the
                    // typed username or email.
                    String logIn = binding.loginButton.getText().toString();

                    if (logIn.equals(getString(R.string.btn_login))) {
                        // A null translatedPositions means keyboard observation has not been set
                        // up yet, so it is set up instead of shifting.
                        if (screenLayout.translatedPositions == null) {
                            screenLayout.observeKeyboard();
                        } else {
                            screenLayout.shiftForKeyboard();
                        }
                        openVerificationLogin();
                    }

                    if (logIn.equals(getString(R.string.btn_continue))) {
                        submitLoginEmail();
                    }
                    break;
                case R.id.activity_main_video_parent:
                    // A tap on the background while the panel is open closes the panel and
                    // re-reveals the login form.
                    if (panelState.isOpen()) {
                        showLoginForm();
                        panelState.setOpen(false);
                    }
                    break;
                default:
                    AppUtils.showToast(getString(R.string.messageOperationFailed));
            }
        }
    }

}
