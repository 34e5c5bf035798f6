/*
 * Shows a profile's gallery photos in a list and lets the user ask for gallery access. The profile
 * arrives as a wrapped parcelable argument read in onCreate; once the view exists, an adapter is
 * built from it, attached to the recycler view, and view model updates are observed. The adapter
 * reports access requests through a callback that opens a confirmation dialog, whose positive
 * button forwards to the view model. The view model's request result shows a toast, and its
 * profile data is pushed into the adapter; the view model lives in the activity's store, so it is
 * shared with the activity.
 */
package com.cyvitec.sm.ui.profilegallery;

import adapter.ProfileGalleryAdapter;

import parcel.ParcelableWrapper;

import app.base.BaseFragment;
import app.binding.RecyclerBinding2;

import viewmodel.ProfileGalleryViewModel;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.model.UserProfile;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

public final class ProfileGalleryFragment extends BaseFragment {
    private UserProfile profile;
    private RecyclerBinding2 binding;
    /**
     * Resolves the view model from the host activity's store, extras and factory only on the first
     * getViewModel call, which happens in observeViewModel or on a confirmation tap.
     */
    private final Lazy viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ProfileGalleryViewModel.class),
            new OwnerProvider(this), new ExtrasProvider(null, this), new FactoryProvider(this));
    private ProfileGalleryAdapter adapter;
    public static final Companion Companion = new Companion();

    /**
     * Skips the dialog when the fragment has no context; the strings come from the application
     * context while the builder is themed by the activity.
     */
    private void confirmGalleryRequest(String userKey, String accessType, String message) {
        if (getContext() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(), 2132017529);
            SMApplication.Companion application = SMApplication.Companion;
            builder.setTitle(application.getInstance().getContext().getString(2131952588));
            builder.setMessage(message);
            builder.setPositiveButton(application.getInstance().getContext().getString(2131953217), (di, which) -> {
                di.dismiss();
                // Only a positive tap sends the request, passing back the key and access type the
                // adapter supplied.
                getViewModel().requestGalleryAccess(userKey, accessType);
            });
            builder.setNegativeButton(application.getInstance().getContext().getString(2131951886), (di, which) -> di.dismiss());
            Dialog dialog = builder.create();
            dialog.show();
        }
    }

    private RecyclerBinding2 getBinding() {
        // Throws NullPointerException if called before onCreateView or after onDestroyView,
        // because binding is null outside that span.
        return Objects.requireNonNull(binding);
    }

    private ProfileGalleryViewModel getViewModel() {
        return (ProfileGalleryViewModel) viewModel$delegate.getValue();
    }

    private void setupAdapter() {
        // With no profile the adapter stays null and the recycler view gets a null adapter, so the
        // profile observer later finds no ProfileGalleryAdapter and ignores updates.
        UserProfile profile = this.profile;
        if (profile != null) {
            UserProfile.Gallery gallery = profile.getGallery();
            List list = gallery.getPhotos();
            UserProfile.Gallery.Access access = gallery.getAccess();
            // The adapter gets the photo list, the access state and the owner's user key; its
            // callback arguments pass straight to confirmGalleryRequest.
            adapter = new ProfileGalleryAdapter(list, access, profile.getUser().getUserKey(),
                    new Function3<String, String, String, Unit>() {
                        @Override
                        public Unit invoke(String userKey, String accessType, String message) {
                            confirmGalleryRequest(userKey, accessType, message);
                            return Unit.INSTANCE;
                        }
                    });
        }
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            profile = (UserProfile) ParcelableWrapper.unwrap(arguments.getParcelable("profile"));
        }
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    private void observeViewModel() {
        LiveData requestResult = getViewModel().getRequestResult();
        LifecycleOwner owner = getViewLifecycleOwner();
        // Observers are tied to the view lifecycle, so they stop at onDestroyView and are not
        // duplicated when the view is recreated.
        requestResult.observe(owner, new ObserverWrapper<>(RequestResultHandler.INSTANCE));
        LiveData profileData = getViewModel().getProfileData();
        LifecycleOwner profileOwner = getViewLifecycleOwner();
        profileData.observe(profileOwner, new ObserverWrapper<UserProfile>(updatedProfile -> {
            // Reads the adapter from the live recycler view rather than the field, and skips the
            // update unless it is a ProfileGalleryAdapter.
            RecyclerView.Adapter recyclerAdapter = getBinding().recyclerView.getAdapter();
            ProfileGalleryAdapter galleryAdapter;
            if (recyclerAdapter instanceof ProfileGalleryAdapter) {
                galleryAdapter = (ProfileGalleryAdapter) recyclerAdapter;
            } else {
                galleryAdapter = null;
            }
            if (galleryAdapter != null) {
                galleryAdapter.updateProfile(updatedProfile);
            }
            return Unit.INSTANCE;
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecyclerBinding2.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not hold the destroyed view hierarchy.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the adapter must exist before setupRecyclerView attaches it, and
        // observers come last so profile updates find it attached.
        setupAdapter();
        setupRecyclerView();
        observeViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here, before onViewCreated builds the adapter from profile.
        readArguments();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Stores the wrapped profile under the same "profile" key readArguments reads; fragment
         * arguments survive recreation, so the profile is not lost.
         */
        public final ProfileGalleryFragment newInstance(UserProfile profile) {
            ProfileGalleryFragment fragment = new ProfileGalleryFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("profile", ParcelableWrapper.wrap(profile));
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
