/*
 * Fills a profile card from a UserProfile. setProfile stores the object, sets dirty bit 0x2 and
 * requests a rebind; later, executeBindings reads the profile's info, poll and detail parts and
 * pushes text, images and visibilities into the views. Dirty bit 0x4 stands for a full refresh set
 * by invalidateAll, and either bit makes every bound view update together. Gender is accepted
 * through setVariable but is never drawn. The flags are read, set and cleared under the instance
 * lock, so setter updates and the rebind do not interleave on them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfileCardBindingImpl2 extends ProfileCardBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views without bound values are found by id: header goes to slot 12, fab to 14, status to 15,
     * and one view given only by a numeric id to 13. The remaining slots of the sixteen passed to
     * mapBindings come from the root and the layout's tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyvitec.sm.R.id.header, 12);
        sViewsWithIds.put(2131362382, 13);
        sViewsWithIds.put(com.cyvitec.sm.R.id.fab, 14);
        sViewsWithIds.put(com.cyvitec.sm.R.id.status, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView11;

    public ProfileCardBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, so the status field receives slot 1, while
     * slot 15 (the view whose id is mapped as status) goes to the verified field; keep the indices
     * and the parameter order in step when editing.
     */
    private ProfileCardBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.emoji.widget.EmojiTextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Tags are cleared on exactly the views that executeBindings writes, plus the root, so
        // mapBindings' tag lookup does not match them again.
        this.badge.setTag(null);
        this.status.setTag(null);
        this.name.setTag(null);
        this.age.setTag(null);
        this.location.setTag(null);
        this.bio.setTag(null);
        this.online.setTag(null);
        this.distance.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.avatar.setTag(null);
        this.actionsLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills every view even if setProfile is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 replaces any pending bits, including the all-ones starting value, and it
                // is inside the 0x6 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15 and 50 route to the gender and profile setters. A value of the wrong type throws
        // ClassCastException from the cast, and any other id changes nothing and returns false.
        if (15 == variableId) {
            setGender((com.cyvitec.sm.annotations.defs.SMGender) variable);
        }
        else if (50 == variableId) {
            setProfile((com.cyvitec.sm.model.UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(@Nullable com.cyvitec.sm.model.UserProfile Profile) {
        this.profile = Profile;
        synchronized(this) {
            // ORing bit 0x2 in keeps a pending full refresh (0x4) rather than overwriting it.
            mDirtyFlags |= 0x2L;
        }
        // Reports the change to this binding's property observers; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setGender(@Nullable com.cyvitec.sm.annotations.defs.SMGender Gender) {
        // Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads gender.
        this.gender = Gender;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared under the lock, a setter that runs during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvitec.sm.model.UserProfile profile = this.profile;
        com.cyvitec.sm.model.UserProfile.Info info = null;
        com.cyvitec.sm.model.UserProfile.PollDetails poll = null;
        com.cyvitec.sm.model.UserProfile.DetailState detail = null;
        java.util.List profileAdImages = null;
        java.lang.String profileLocation = null;
        java.lang.String profileDistance = null;
        java.lang.String profilePhoto = null;
        java.lang.String profileFlag = null;
        java.lang.String profileBio = null;
        java.lang.String pollImage = null;
        java.lang.String adImagesCountText = null;
        java.lang.String likesText = null;
        java.lang.String likesCountText = null;
        int profileLikesCountInt = 0;
        boolean profileIsOnline = false;
        boolean hasLikes = false;
        boolean detailIsVerified = false;
        boolean showOnline = false;
        boolean hasMoreAdImages = false;
        int adImagesSize = 0;
        int verifiedVisibility = 0;
        int onlineVisibility = 0;
        int moreAdImagesVisibility = 0;

        // Runs when the profile changed (0x2) or a full refresh was requested (0x4). A null
        // profile leaves info, poll and detail null, so strings stay null, counts stay 0 and every
        // boolean stays false.
        if ((dirtyFlags & 0x6L) != 0) {

                if (profile != null) {
                    info = profile.getInfo();
                    poll = profile.getPoll();
                    detail = profile.getDetail();
                }
            if (info != null) {
                profilePhoto = info.getPhoto();
                profileDistance = info.getDistance();
                profileBio = info.getBio();
                profileLocation = info.getLocation();
                profileFlag = info.getFlag();
                profileLikesCountInt = info.getLikesCount();
                profileIsOnline = info.isOnline();
            }

                // The extra bits set here and below exist only on the local copy; of them, only
                // 0x400 (online) and 0x40 (has likes) are tested later in this method.
                if((dirtyFlags & 0x6L) != 0) {
                    if(profileIsOnline) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

            if (poll != null) {
                profileAdImages = poll.getItems();
                pollImage = poll.getPreviewImage();
            }
            if (detail != null) {
                detailIsVerified = detail.isVerified();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(detailIsVerified) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                hasLikes = profileLikesCountInt > 0;
                // This visibility is applied to the age view below; INVISIBLE keeps the view's
                // space in the layout, unlike GONE.
                verifiedVisibility = detailIsVerified ? View.VISIBLE : View.INVISIBLE;
            if((dirtyFlags & 0x6L) != 0) {
                if(hasLikes) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                if (profileAdImages != null) {
                    adImagesSize = profileAdImages.size();
                }
                // the count shown excludes the first item
                adImagesSize--;
                hasMoreAdImages = adImagesSize > 0;
                // Example: a list of 3 items gives 2, the text "+2" and a visible actionsLayout; 1
                // item gives 0, "+0" and INVISIBLE; a null poll or null list gives -1, "+-1" and
                // INVISIBLE. String.format uses the default locale for the digits.
                adImagesCountText = java.lang.String.format("+%d", java.lang.Integer.valueOf(adImagesSize));
            if((dirtyFlags & 0x6L) != 0) {
                if(hasMoreAdImages) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                moreAdImagesVisibility = hasMoreAdImages ? View.VISIBLE : View.INVISIBLE;
        }
        // Set only for an online user, so isOnlineHidden is consulted only then; an online user
        // with hidden status gets showOnline false.
        if ((dirtyFlags & 0x400L) != 0) {
                showOnline = !(info != null ? info.isOnlineHidden() : false);
        }
        // Runs only when the likes count is above zero; otherwise likesCountText stays null and
        // the placeholder below is used.
        if ((dirtyFlags & 0x40L) != 0) {
                likesCountText = java.lang.Integer.toString(profileLikesCountInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Example: 7 likes gives "7", while a count of 0 or below gives "--"; this text is
                // written to the name view.
                likesText = hasLikes ? likesCountText : "--";
                // Makes an offline user never show the online indicator, whatever isOnlineHidden
                // returns.
                if (!profileIsOnline) {
                    showOnline = false;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(showOnline) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                onlineVisibility = showOnline ? View.VISIBLE : View.INVISIBLE;
        }
        // Every view is written in this one block, from values that may be null. The status image
        // gets the info photo, the avatar gets the poll preview image, and flag and image loading
        // go through the BindingAdapters helpers.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setFlagImage(this.badge, profileFlag);
            BindingAdapters.loadImage(this.status, profilePhoto);
            TextViewBindingAdapter.setText(this.name, likesText);
            this.age.setVisibility(verifiedVisibility);
            TextViewBindingAdapter.setText(this.location, profileLocation);
            TextViewBindingAdapter.setText(this.bio, profileBio);
            this.online.setVisibility(onlineVisibility);
            TextViewBindingAdapter.setText(this.distance, profileDistance);
            TextViewBindingAdapter.setText(this.mboundView11, adImagesCountText);
            BindingAdapters.loadCircleImage(this.avatar, pollImage);
            this.actionsLayout.setVisibility(moreAdImagesVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
