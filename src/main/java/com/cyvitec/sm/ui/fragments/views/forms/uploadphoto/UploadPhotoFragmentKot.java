/*
 * Lets the user set a primary profile photo. A tap on the photo runs a camera-permission check and
 * then an image picker, and the gallery button opens the tab bar's gallery. The fragment observes
 * four LiveData streams of a ManagePhotosViewModel that is shared with the host activity: loading,
 * messages, user photos and edit-picture events. It reacts with a spinner, toasts, a resized photo
 * load or a launch of EditPictureActivity. A chosen image comes back through onActivityResult and
 * is uploaded as "primary" through the view model. All observers are bound to the view lifecycle,
 * so they may only be attached once the view exists.
 */
package com.cyvitec.sm.ui.fragments.views.forms.uploadphoto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.ViewIds;
import com.cyvitec.sm.SessionManager;
import com.cyvitec.sm.common.Event;
import com.cyvitec.sm.model.MediaModel;
import com.cyvitec.sm.model.UserPhotos;
import com.cyvitec.sm.ui.fragments.views.forms.editpicture.EditPictureActivity;
import com.cyvitec.sm.ui.managemyphotos.BaseManagePhotosFragment;
import com.cyvitec.sm.ui.managemyphotos.viewmodel.ManagePhotosViewModel;
import com.cyvitec.sm.ui.tabbar.view.TabBarActivityKot;
import com.cyvitec.sm.utilities.AppUtils;
import com.cyvitec.sm.utilities.ImageUtils;
import com.cyvitec.sm.intents.IntentFactory;
import com.cyvitec.sm.intents.IntentLauncher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class UploadPhotoFragmentKot
extends BaseManagePhotosFragment
{
    public static final Companion Companion = new Companion(null);
    /**
     * The view model is created on the first getViewModel() call rather than in the constructor,
     * because getActivity() is still null when the fragment is constructed.
     */
    private final Lazy viewModel$delegate;
    /**
     * Holds the latest non-null value from the user-photos stream; refreshUi does nothing while it
     * is null.
     */
    private UserPhotos userPhotos;

    public UploadPhotoFragmentKot() {
        super();
        viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
    }

    /**
     * The first call runs ViewModelInitializer and later calls return the cached instance. Because
     * it is scoped to the host activity, that activity and its other fragments share the same view
     * model.
     */
    private ManagePhotosViewModel getViewModel() {
        return (ManagePhotosViewModel)this.viewModel$delegate.getValue();
    }

    /**
     * Needs a created view: if getView() returned null, setOnClickListener would be called on null
     * and throw a NullPointerException.
     */
    private void setupClickListeners() {
        View view = getView();
        ((ImageView)(view == null ? null : view.findViewById(ViewIds.photoImage))).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onImageClick$lambda$0(UploadPhotoFragmentKot.this, v);
            }
        });

        View view1 = getView();
        ((Button)(view1 == null ? null : view1.findViewById(ViewIds.galleryButton))).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onGalleryClick$lambda$1(UploadPhotoFragmentKot.this, v);
            }
        });
    }

    /**
     * Supplies the lazy value from a ViewModelProvider keyed on the host activity, so the same
     * instance is returned for as long as that activity's store lives.
     */
    private final class ViewModelInitializer extends Lambda<ManagePhotosViewModel>
            implements Function0<ManagePhotosViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public ManagePhotosViewModel invoke() {
            FragmentActivity activity = getActivity();
            // With no attached activity there is no store to read, so the code fails instead of
            // returning null.
            ManagePhotosViewModel viewModel = activity == null ? null : new ViewModelProvider(activity).get(ManagePhotosViewModel.class);
            if (viewModel == null) {
                // rethrow never returns, because it throws the checked Exception unchanged; the
                // throw keyword here only lets this branch end in a throw under Java's flow rules.
                throw rethrow(new Exception("Invalid Activity"));
            } else {
                return viewModel;
            }
        }

        // Throws the checked exception without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * The photo goes into the "picture" extra, after passing through h.b.g_2.c, together with this
     * class's simple name as "sender".
     */
    private void openEditPicture(MediaModel.PhotoResponse.Photo photo) {
        Pair[] extras = new Pair[2];
        extras[0] = TuplesKt.to("picture", h.b.g_2.c(photo));
        extras[1] = TuplesKt.to("sender", UploadPhotoFragmentKot.class.getSimpleName());
        IntentLauncher.launch(requireActivity(), EditPictureActivity.class, extras);
    }

    private void openGallery() {
        Pair[] extras = new Pair[1];
        extras[0] = TuplesKt.to("string", h.b.g_2.c("gallery"));
        // The TabBarActivityKot intent carries the "string" extra and is wrapped by
        // IntentFactory's clear-top and new-task helpers before it starts.
        startActivity(IntentFactory.withNewTask(IntentFactory.withClearTop(IntentLauncher.createIntent(requireActivity(), TabBarActivityKot.class, extras))));
    }

    /**
     * resizePhoto must run before loadPhotoImage because it writes the display URL that Glide then
     * reads; in the other order Glide would load the previous URL.
     */
    private void refreshUi() {
        if (getActivity() == null) {
            return;
        }
        UserPhotos userPhotos = this.userPhotos;
        if (userPhotos == null) return;
        resizePhoto(userPhotos);
        loadPhotoImage(userPhotos);
    }

    private void observeUserPhotos() {
        ManagePhotosViewModel viewModel = getViewModel();
        if (viewModel != null) {
            LiveData userPhotos = viewModel.getUserPhotos();
            if (userPhotos != null) {
                // Binding to getViewLifecycleOwner() removes this observer when the view is
                // destroyed. The next onViewCreated then adds a fresh one instead of stacking
                // duplicates.
                userPhotos.observe(getViewLifecycleOwner(), new Observer<UserPhotos>() {
                    @Override
                    public final void onChanged(UserPhotos photos) {
                        observeUserPhotos$lambda$3(UploadPhotoFragmentKot.this, photos);
                    }
                });
            }
        }
    }

    private void observePictureResult() {
        ManagePhotosViewModel viewModel = getViewModel();
        if (viewModel != null) {
            LiveData liveEvent = viewModel.getEditPictureEvent();
            if (liveEvent != null) {
                liveEvent.observe(getViewLifecycleOwner(), (Observer<Event>) new Observer() {
                    @Override
                    public final void onChanged(Object event) {
                        observePictureResult$lambda$4(UploadPhotoFragmentKot.this, (Event) event);
                    }
                });
            }
        }
    }

    private void observeLoading() {
        ManagePhotosViewModel viewModel = getViewModel();
        if (viewModel != null) {
            LiveData isLoading = viewModel.getLoading();
            if (isLoading != null) {
                isLoading.observe(getViewLifecycleOwner(), (Observer<Boolean>) new Observer() {
                    @Override
                    public final void onChanged(Object isLoading) {
                        observeLoading$lambda$5(UploadPhotoFragmentKot.this, (Boolean) isLoading);
                    }
                });
            }
        }
    }

    private void observeMessages() {
        ManagePhotosViewModel viewModel = getViewModel();
        if (viewModel != null) {
            LiveData message = viewModel.getMessage();
            if (message != null) {
                message.observe(getViewLifecycleOwner(), (Observer<Object>) new Observer() {
                    @Override
                    public final void onChanged(Object message) {
                        observeMessages$lambda$6(UploadPhotoFragmentKot.this, message);
                    }
                });
            }
        }
    }

    /**
     * Runs once per view creation, from onViewCreated.
     */
    private void observeViewModel() {
        observeLoading();
        observeMessages();
        observeUserPhotos();
        observePictureResult();
    }

    /**
     * Gender 0 selects the male watermark and 1 the small female watermark. Any other value leaves
     * the watermark empty and shows the operation-failed toast.
     */
    @SuppressLint("SwitchIntDef")
    private void setupPlaceholder() {
        Drawable placeholder;
        // If there is no current user or no profile, these chained calls throw a
        // NullPointerException.
        int gender =  SessionManager.getInstance().getCurrentUser().getProfile().getGender();
        switch (gender) {
            case 0:
                placeholder = androidx.core.content.ContextCompat.getDrawable(SMApplication.Companion.getInstance().getAppContext(), com.cyvitec.sm.R.drawable.drawable_profile_primary_watermark_male);
                break;

            case 1:
                placeholder = androidx.core.content.ContextCompat.getDrawable(SMApplication.Companion.getInstance().getAppContext(), com.cyvitec.sm.R.drawable.drawable_profile_primary_watermark_female_small);
                break;

            default:
                placeholder = null;
                AppUtils.showToast(getString(com.cyvitec.sm.R.string.messageOperationFailed));
        }
        View view = getView();
        ((ImageView)(view == null ? null : view.findViewById(ViewIds.watermarkImage))).setImageDrawable((Drawable)placeholder);
    }

    /**
     * Skipped when detached, since there is no context. Otherwise the display URL prepared by
     * resizePhoto is loaded into the photo view.
     */
    private void loadPhotoImage(UserPhotos userPhotos) {
        Context context = getContext();
        if (context != null) {
            View view = getView();
            Glide.with(context).load(userPhotos.getDisplayUrl()).into((ImageView)(view == null ? null : view.findViewById(ViewIds.photoImage)));
        }
    }

    /**
     * A permission request is made only when the device has a camera and CAMERA is not yet
     * granted. A device without a camera, or with the permission already granted, goes straight to
     * openImagePicker tagged with this class's simple name.
     */
    private void onTakePhotoClick(View view) {
        if (view.getContext() == null) {
            return;
        }
        PackageManager packageManager = view.getContext().getPackageManager();
        if (packageManager.hasSystemFeature("android.hardware.camera") && packageManager.checkPermission("android.permission.CAMERA", view.getContext().getPackageName()) != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission();
        } else {
            String simpleName = UploadPhotoFragmentKot.class.getSimpleName();
            openImagePicker(simpleName);
        }
    }

    /**
     * Writes into the given UserPhotos a display URL built from the primary photo's URL and the
     * photo view's current width. getWidth() returns 0 until the view has been laid out, so data
     * arriving before layout passes 0 to ImageUtils.
     */
    private void resizePhoto(UserPhotos pictureFileName) {
        if (pictureFileName.getPrimaryPhoto() == null) {
            return;
        }
        MediaModel.PhotoResponse.Photo photo = pictureFileName.getPrimaryPhoto();
        String filePath = photo == null ? null : photo.getUrl();
        View view = getView();
        int width = ((ImageView)(view == null ? null : view.findViewById(ViewIds.photoImage))).getWidth();
        View view1 = getView();
        pictureFileName.setDisplayUrl(ImageUtils.getResizedUrl(filePath, width, ((ImageView)(view1 == null ? null : view1.findViewById(ViewIds.photoImage))).getWidth()));
    }


    /**
     * Called from UploadPhotoActivity.onRestart so that coming back to the screen fetches the
     * photos again.
     */
    public void reloadPhotos() {
        ManagePhotosViewModel viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.refreshPhotos();
        }
    }

    private static final void onImageClick$lambda$0(UploadPhotoFragmentKot this$0,  View it) {
        if (it != null) {
            this$0.onTakePhotoClick(it);
        }
    }

    private static final void onGalleryClick$lambda$1(UploadPhotoFragmentKot this$0,  View it) {
        this$0.openGallery();
    }

    /**
     * Null values are ignored, so the last photos received stay on screen.
     */
    private static final void observeUserPhotos$lambda$3(UploadPhotoFragmentKot this$0, UserPhotos userPhotos) {
        if (userPhotos != null) {
            this$0.userPhotos = userPhotos;
            this$0.refreshUi();
        }
    }

    private static final void observePictureResult$lambda$4(UploadPhotoFragmentKot this$0, Event event) {
        // Skipping events that were already handled stops the editor from opening a second time
        // when LiveData sends its last value again to a newly created view.
        if (event == null || event.hasBeenHandled()) return;
        MediaModel.PhotoResponse.Photo photo = (MediaModel.PhotoResponse.Photo)event.getContentIfNotHandled();
        if (photo == null) {
            return;
        }
        this$0.openEditPicture(photo);
    }

    private static final void observeLoading$lambda$5(UploadPhotoFragmentKot this$0, Boolean isLoading) {
        // Unboxing a null Boolean here would throw a NullPointerException.
        if (isLoading) {
            this$0.showLoading();
        } else {
            this$0.hideLoading();
        }
    }

    /**
     * A message may be literal text or an Integer string-resource id that is resolved through
     * getString; values of any other type produce no toast.
     */
    private static final void observeMessages$lambda$6(UploadPhotoFragmentKot this$0, Object message) {
        if (message instanceof String) {
            AppUtils.showToast((String)message);
        }
        if (message instanceof Integer) {
            AppUtils.showToast(this$0.getString(((Number)message).intValue()));
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without being attached, because the fragment manager adds it to the
        // container itself.
        return layoutInflater.inflate(com.cyvitec.sm.R.layout.upload_photo_fragment, container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // onCreateView has already run, so getView() and getViewLifecycleOwner() are valid for the
        // three setup steps that follow, which all need them.
        super.onViewCreated(view, savedInstanceState);
        setupClickListeners();
        setupPlaceholder();
        observeViewModel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK, so cancelled or failed results are ignored and any stored URI
        // is left in place.
        if (resultCode == -1) {
            // Only request code 2 takes its URI from the returned intent; other request codes rely
            // on a URI already held by getImageUri().
            if (requestCode == 2 && data != null && data.getData() != null) {
                this.setImageUri(data.getData());
            }
            if (this.getActivity() != null) {
                if (this.getImageUri() != null) {
                    Uri uri = this.getImageUri();
                    if (uri != null) {
                        ManagePhotosViewModel viewModel = getViewModel();
                        if (viewModel != null) {
                            viewModel.uploadPhoto(uri, "primary");
                        }
                    }
                } else {
                    // Reached when the result was OK but no URI was found from either source.
                    this.logError("No image uri found in onActivityResult() - UploadPhotoFragmentKot.kt");
                    AppUtils.showToast(this.getString(com.cyvitec.sm.R.string.messageOperationFailed));
                }
            }
            // The URI is cleared after every OK result so that a later result cannot upload the
            // same image again.
            this.setImageUri((Uri) null);
        }
    }
}
