/*
 * Drives the photo upload screen on top of BaseUploadPhotoFragment and an activity-scoped
 * ProfileViewModel. The view binding lives from onCreateView to onDestroyView, and onViewCreated
 * wires clicks, sets a gender placeholder and subscribes to four LiveData streams. Tapping the
 * photo checks camera permission and opens the picture dialog; a picked image comes back through
 * onActivityResult and is uploaded, and a successful upload opens EditPictureActivity. The
 * subscription stream supplies a pending photo whose URL is resized to the view width and loaded
 * with Glide, and reloadPhotos lets the hosting activity request it again.
 */
package com.cyvitec.sm.ui.uploadphoto;

import config.ImageUtils;
import app.config.UtilityMethods;
import app.binding.ProfileLayoutBinding;
import app.navigation.ActivityLauncher;
import app.navigation.IntentFlagsKt;

import profile.ProfileViewModel;

import viewmodel.Resource;
import viewmodel.SafeViewModel;

import parcel.ParcelableWrapper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.SessionManager;
import com.cyvitec.sm.model.ListPictures;
import com.cyvitec.sm.model.SubscriptionInfo;
import com.cyvitec.sm.ui.editpicture.EditPictureActivity;
import com.cyvitec.sm.ui.managemyphotos.BaseUploadPhotoFragment;
import com.cyvitec.sm.ui.tabbar.view.TabBarActivity;

/*
    Fragment showing the preview of a choosed picture
    to upload from the media picker
 */
public final class UploadPhotoFragment extends BaseUploadPhotoFragment {
    /**
     * Non-null only between onCreateView and onDestroyView; read it through getBinding.
     */
    private ProfileLayoutBinding binding;

    /**
     * The last subscription received from the view model, kept so applyPendingPhoto can resize and
     * load it.
     */
    private SubscriptionInfo pendingPhoto;

    public static final int PHOTO_SIZE_DP = 8;

    /**
     * The first call resolves the lazy view model, which requires the fragment to be attached to
     * an activity.
     */
    private ProfileViewModel getViewModel() {
        Lazy viewModel = this.viewModel;

        return (ProfileViewModel) viewModel.getValue();
    }

    /**
     * Throws if called outside the view's lifetime, when binding is null.
     */
    private final ProfileLayoutBinding getBinding() {
        ProfileLayoutBinding current = binding;
        Intrinsics.checkNotNull(current);
        return current;
    }

    private void bindClickListeners() {
        UploadPhotoFragment fragment = UploadPhotoFragment.this;

        // The photo view starts the camera path, and the action button starts the gallery path.
        getBinding().photoView.setOnClickListener(view -> onCameraClicked(fragment, view));
        getBinding().actionButton.setOnClickListener(view -> onGalleryClicked(fragment, view));
    }

    /**
     * A null view skips the permission check, because checkCameraPermission needs the view's
     * context.
     */
    private static void onCameraClicked(final UploadPhotoFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (view != null) {
            fragment.checkCameraPermission(view);
        }
    }

    private static void onGalleryClicked(final UploadPhotoFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.openGallery();
    }

    /**
     * Passes the uploaded picture wrapped under "picture" and this class's simple name under
     * "sender" to EditPictureActivity.
     */
    private void openEditPicture(ListPictures.Pictures.Picture picture) {
        Pair[] extras = {TuplesKt.to("picture", ParcelableWrapper.wrap((Object) picture)),
                TuplesKt.to("sender", UploadPhotoFragment.class.getSimpleName())};

        FragmentActivity activity = requireActivity();

        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        ActivityLauncher.startActivity(activity, EditPictureActivity.class, extras);
    }

    /**
     * Leaves this screen for TabBarActivity, passing "gallery" under the "string" key.
     */
    private void openGallery() {
        Pair[] extras = { TuplesKt.to("string", ParcelableWrapper.wrap((Object) "gallery"))};

        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

        startActivity(IntentFlagsKt.withClearTask(IntentFlagsKt.withNewTask(ActivityLauncher.createIntent(activity, TabBarActivity.class, extras))));
    }

    /**
     * Does nothing once the fragment is detached, since resizing reads the binding and loading
     * needs a context.
     */
    private void applyPendingPhoto() {
        if (getActivity() == null) {
            return;
        }

        SubscriptionInfo localPhoto = pendingPhoto;

        if (localPhoto != null) {
            // Resizing must run first: it rewrites the subscription's label, which loadPhoto then
            // hands to Glide.
            resizePhoto(localPhoto);
            loadPhoto(localPhoto);
        }
    }

    private void observePendingPhoto() {
        ProfileViewModel profileViewModel = getViewModel();

        if (profileViewModel == null) {
            return;
        }

        LiveData subscriptionResult = profileViewModel.getCombinedState();

        if (subscriptionResult == null) {
            return;
        }

        // The observers are tied to the view lifecycle, so they stop at onDestroyView and are
        // added again on the next onViewCreated.
        subscriptionResult.observe(
                getViewLifecycleOwner(),
                new FunctionObserver(new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        handle((SubscriptionInfo) o);
                        return Unit.INSTANCE;
                    }

                    // Null emissions are ignored, so a photo already shown stays until a new
                    // subscription arrives.
                    public final void handle(SubscriptionInfo subscription) {
                        if (subscription != null) {

                            SubscriptionInfo ps = subscription;

                            setPendingPhoto(UploadPhotoFragment.this, ps);

                            applyPendingPhotoFor(UploadPhotoFragment.this);
                        }
                    }
                })
        );
    }

    private void observeSelectedPhoto() {
        ProfileViewModel profileViewModel = getViewModel();

        if (profileViewModel == null) {
            return;
        }

        LiveData uploadResult = profileViewModel.getUploadState();

        if (uploadResult == null) {
            return;
        }

        uploadResult.observe(
                getViewLifecycleOwner(),
                new FunctionObserver(new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        handle((Resource) o);
                        return Unit.INSTANCE;
                    }

                    public final void handle(Resource resource) {
                        if (resource == null) return;

                        // Only a non-error resource carrying a picture opens the editor; errors
                        // and empty data do nothing here.
                        if (!resource.isError()) {
                            ListPictures.Pictures.Picture picture = (ListPictures.Pictures.Picture) resource.getData();

                            if (picture != null) {
                                openEditPictureFor(UploadPhotoFragment.this, picture);
                            }
                        }
                    }
                })
        );
    }

    private void observeLoading() {
        SafeViewModel profileViewModel = getViewModel();

        if (profileViewModel == null) {
            return;
        }

        LiveData loadingResult = profileViewModel.getLoading();

        if (loadingResult == null) {
            return;
        }

        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();

        loadingResult.observe(
                lifecycleOwner,
                new FunctionObserver(new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        handle((Boolean)o);
                        return Unit.INSTANCE;
                    }

                    public final void handle(Boolean loading) {

                        // A null loading value throws here rather than being treated as false.
                        Intrinsics.checkNotNullExpressionValue(loading, "isLoading");

                        if (loading) {
                            showLoadingIndicator(UploadPhotoFragment.this);
                        } else {
                            hideLoadingIndicator(UploadPhotoFragment.this);
                        }

                    }
                })
        );
    }

    private void observeErrors() {
        SafeViewModel profileViewModel = getViewModel();

        if (profileViewModel == null) {
            return;
        }

        LiveData liveData = profileViewModel.getResult();

        if (liveData == null) {
            return;
        }

        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();

        liveData.observe(
                lifecycleOwner,
                new Observer() {
                    @Override
                    public final void onChanged(Object result) {
                        Object errorMsg = result;

                        // A String result is shown as is, and an Integer is taken as a string
                        // resource id and resolved first; results of any other type are ignored.
                        if (result instanceof String) {
                            UtilityMethods.instance.showToastIfNotEmpty((String)errorMsg);
                        }

                        if (result instanceof Integer) {
                            errorMsg = UploadPhotoFragment.this.getString(((Number)errorMsg).intValue());
                            UtilityMethods.instance.showToastIfNotEmpty((String)errorMsg);
                        }
                    }
                }
        );
    }

    /**
     * The order only decides which observer registers first; each observer acts on its own stream.
     */
    private void observeViewModel() {
        observeLoading();
        observeErrors();

        observePendingPhoto();
        observeSelectedPhoto();
    }

    /*
        Setup the place holder preview selector
     */
    private void setPlaceholder() {

        // Gender 0 picks the male placeholder and 1 the female one. Any other value shows the
        // invalid-parameters toast and sets a null drawable on the badge.
        int gender = SessionManager.getInstance().getUser().getProfile().getGender();

        Drawable placeholderDrawable = null;

        switch (gender) {
            case 0:
                placeholderDrawable = ContextCompat.getDrawable(
                        SMApplication.Companion.getInstance().getContext(), R.drawable.ic_male_placeholder);
                break;

            case 1:
                placeholderDrawable = ContextCompat.getDrawable(
                        SMApplication.Companion.getInstance().getContext(), R.drawable.ic_female_placeholder);
                break;

            default:
                UtilityMethods.instance.showToastIfNotEmpty(getString(R.string.invalid_post_params));
                break;
        }
        getBinding().badgeView.setImageDrawable(placeholderDrawable);
    }

    /**
     * Loads the label, which resizePhoto has set to the resized URL, and skips loading when the
     * fragment has no context.
     */
    private void loadPhoto(SubscriptionInfo subscriptionInfo) {
        Context context = getContext();

        if (context != null) {
            Glide.with(context)
                    .load(subscriptionInfo.getLabel())
                    .into(getBinding().photoView);
        }
    }

    private void checkCameraPermission(View v) {

        if (v.getContext() == null) return;

        PackageManager pm = v.getContext().getPackageManager();

        // Permission is requested only on devices that have a camera and lack the permission. When
        // the permission is granted, or when there is no camera, the picture dialog opens straight
        // away.
        if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {

            if (pm.checkPermission(Manifest.permission.CAMERA, v.getContext().getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                requestCameraPermission();
            } else {
                showPictureDialog(UploadPhotoFragment.class.getSimpleName());
            }
        } else {
            showPictureDialog(UploadPhotoFragment.class.getSimpleName());
        }
    }

    private void resizePhoto(final SubscriptionInfo subscriptionInfo) {

        // Without a first picture, the label is left as received.
        if (subscriptionInfo.getFirstItem() != null) {

            ListPictures.Pictures.Picture picture = subscriptionInfo.getFirstItem();
            String cleanUrl = picture != null ? picture.getUrl() : null;

            // The view width is passed for both dimensions, asking for a square image; it is read
            // from the laid-out view, so it depends on layout having happened.
            String resizedUrl = ImageUtils.resizeUrl(
                    cleanUrl,
                    getBinding().photoView.getWidth(),
                    getBinding().photoView.getWidth()
            );

            subscriptionInfo.setLabel(resizedUrl);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ProfileLayoutBinding.inflate(inflater, container, false);

        return this.getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the view hierarchy is not held after the view is destroyed; getBinding throws
        // from here on.
        binding = null;
    }

    /**
     * Called from UploadPhotoActivity.onRestart to ask the view model for the subscription again.
     */
    public final void reloadPhotos() {
        ProfileViewModel profileViewModel = getViewModel();

        if (profileViewModel != null) {
            profileViewModel.loadSubscription();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // Clicks and the placeholder need the binding, which exists from onCreateView; the
        // observers use getViewLifecycleOwner, which is valid from this point.
        this.bindClickListeners();
        this.setPlaceholder();
        this.observeViewModel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only RESULT_OK is handled; for cancelled or failed picks the stored URI is left as it
        // is.
        if (resultCode == Activity.RESULT_OK) {

            // For request code 2, the returned data URI replaces the stored one; other requests
            // rely on the URI stored earlier through setPhotoUri.
            if (requestCode == 2 && data != null && data.getData() != null) {
                setPhotoUri(data.getData());
            }

            if(getActivity() != null) {
                Uri photoUri = getPhotoUri();

                if (photoUri != null) {
                    ProfileViewModel profileViewModel = getViewModel();

                    if (profileViewModel != null) {
                        // Uploads with the "primary" argument; the outcome arrives through the
                        // upload state observed in observeSelectedPhoto.
                        profileViewModel.uploadPicture(photoUri, "primary");
                    }
                } else {
                    reportError("No image uri found in onActivityResult() - UploadPhotoFragment.kt");
                    UtilityMethods.instance.showToastIfNotEmpty(getString(R.string.invalid_post_params));
                }
            }

            // Cleared after every RESULT_OK, so a later result cannot upload the same URI again.
            setPhotoUri(null);
        }
    }

    /**
     * These static forwarders let the anonymous observers reach the given fragment's private state
     * and methods.
     */
    public static final void hideLoadingIndicator(UploadPhotoFragment $this) {
        $this.hideProgressSafely();
    }

    public static final void showLoadingIndicator(UploadPhotoFragment $this) {
        $this.showProgressSafely();
    }

    public static final void setPendingPhoto(UploadPhotoFragment $this, SubscriptionInfo photo) {
        $this.pendingPhoto = photo;
    }

    public static final void openEditPictureFor(UploadPhotoFragment $this, ListPictures.Pictures.Picture picture) {
        $this.openEditPicture(picture);
    }

    public static final void applyPendingPhotoFor(UploadPhotoFragment $this) {
        $this.applyPendingPhoto();
    }

    /**
     * Resolved on the first getViewModel call rather than at construction, because the fragment
     * has no activity while fields are initialized.
     */
    private final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer());

    private final class ViewModelInitializer extends Lambda implements Function0 {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final ProfileViewModel invoke() {

            FragmentActivity activity = getActivity();

            if (activity != null) {

                // Scoped to the activity, so an instance already created there is reused
                ProfileViewModel profileViewModel = (ProfileViewModel) new ViewModelProvider(activity).get(ProfileViewModel.class);
                if (profileViewModel != null) {
                    return profileViewModel;
                }
            }
            // A detached fragment gets a checked Exception, thrown through sneakyThrow without
            // being declared.
            throw UploadPhotoFragment.<RuntimeException>sneakyThrow(new Exception("Invalid Activity"));
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
