/*
 * Fills a profile header from a MessageUi profile, an image URL and a headline. Each setter marks
 * its own bit and schedules a rebind. executeBindings clears the bits under the lock and refreshes
 * only the views tied to changed inputs. The profile drives the message text, the send-date text
 * and two visibilities; the URL drives the avatar thumbnail; the headline fills a formatted name
 * string. Nothing is observed, so only the setters and invalidateAll start a pass.
 */
package app.binding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiTextView;

import app.binding.adapters.TextViewUtils;
import app.config.UtilityMethods;
import app.messaging.MessageUi;
import com.cyvitec.sm.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileHeaderBindingImpl extends ProfileHeaderBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the status icon is found by id (slot 6), and the binding pass never touches it.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.statusIcon, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 profile, 0x2 image URL, 0x4 headline, 0x8 everything; 0x10/0x20 and 0x40/0x80 are
     * set inside executeBindings to record the show-date and show-seen branches.
     */
    private long mDirtyFlags = -1L;

    public ProfileHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 5 are tagged views and 6 is the status icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[]bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[6]
                , (CircleImageView) bindings[5]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (EmojiTextView) bindings[2]
                , (TextView) bindings[1]
                );
        // The status icon, found by id, keeps its tag; only tag-mapped views are cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.infoLayout.setTag(null);
        this.nameText.setTag(null);
        this.bioText.setTag(null);
        this.ageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask tested later (0x9, 0xa and 0xc), so a full pass
                // updates all bound views.
                mDirtyFlags = 0x8L;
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
        if (37 == variableId) {
            setProfile((MessageUi) variable);
        }
        else if (48 == variableId) {
            setImageUrl((String) variable);
        }
        else if (51 == variableId) {
            setHeadline((String) variable);
        }
        else {
            variableSet = false;

        }
            return variableSet;
    }

    public void setProfile(@Nullable MessageUi Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // 0x1 refreshes the info layout visibility, the message text, the date text and its
            // visibility.
            mDirtyFlags |= 0x1L;
        }
            notifyPropertyChanged(37);
            super.requestRebind();
    }
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // 0x2 reloads only the avatar thumbnail.
            mDirtyFlags |= 0x2L;
        }
            notifyPropertyChanged(48);
            super.requestRebind();
    }
    public void setHeadline(@Nullable String Headline) {
        this.mHeadline = Headline;
        synchronized(this) {
            // 0x4 reformats only the name text.
            mDirtyFlags |= 0x4L;
        }
            notifyPropertyChanged(51);
            super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a concurrent setter's bit survives for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.messaging.MessageUi profile = mProfile;
        java.lang.String imageUrl = mImageUrl;
        java.lang.String headline = mHeadline;
        int informationTextView = 0;
        java.lang.String getSendDatetimeTextProfileNull = null;
        int setVisibilityInfoLayout1Gone = 0;
        boolean profileShowSeen = false;
        boolean profileIsShowDate = false;
        Spanned profileGetMessageUtilityMethodsInstanceParseHtml = null;
        java.lang.String profileGetMessage = null;
        boolean profileNull = false;

        if ((dirtyFlags & 0x9L) != 0) {



            // profileNull holds profile != null; with a null profile the date text and message
            // stay null and both flags stay false.
            profileNull = (profile) != (null);
            if (profileNull) {
                // read profile.getSendDatetimeText()
                getSendDatetimeTextProfileNull = profile.getSendDatetimeText();
                // read profile.getMessage()
                profileGetMessage = profile.getMessage();
                // read profile.isShowDate()
                profileIsShowDate = profile.isShowDate();
                // read profile.isShowSeen()
                profileShowSeen = profile.isShowSeen();
            }
            if((dirtyFlags & 0x9L) != 0) {
                // The branch bits only record which side was taken; the views use the visibility
                // values computed further down.
                if(profileIsShowDate) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(profileShowSeen) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read UtilityMethods.instance.parseHtml(profile.getMessage())
            profileGetMessageUtilityMethodsInstanceParseHtml = UtilityMethods.instance.parseHtml(profileGetMessage);



            // read !profile.isShowDate() ? View.GONE : View.VISIBLE
            informationTextView = ((profileIsShowDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !profile.isShowSeen() ? View.GONE : View.VISIBLE
            setVisibilityInfoLayout1Gone = ((profileShowSeen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xa means the image URL changed or there was a full refresh; loadThumbnail gets the URL
        // as it is, null included.
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.loadThumbnail(this.avatarImage, imageUrl);
        }
        // Example: isShowDate true and isShowSeen false give ageText VISIBLE with the send-date
        // text and infoLayout GONE; the message, turned into styled text by
        // UtilityMethods.instance.parseHtml, goes to bioText.
        if ((dirtyFlags & 0x9L) != 0) {

            this.infoLayout.setVisibility(setVisibilityInfoLayout1Gone);
            TextViewUtils.setTextIfChanged(this.bioText, profileGetMessageUtilityMethodsInstanceParseHtml);
            TextViewUtils.setTextIfChanged(this.ageText, getSendDatetimeTextProfileNull);
            this.ageText.setVisibility(informationTextView);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The name is a string resource formatted with the headline as its argument, so a null
            // headline is still passed to the format rather than skipped.
            TextViewUtils.setTextIfChanged(this.nameText, this.nameText.getResources().getString(2131952330, headline));
        }
    }
}
