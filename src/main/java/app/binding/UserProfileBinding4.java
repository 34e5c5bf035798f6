/*
 * Binds a messaging-thread user card by reading a MessageThread and a User and turning them into
 * row visibilities, a block label and gender-based tint and text colours on views held by
 * ProfileDetailsBinding4. Setters record a bit in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Bit 0x1 marks the thread, 0x4 the user and 0x8 a full refresh, so mask 0x9 covers
 * thread-driven views, 0xc user-driven ones and 0xd both. Higher bits are set during a pass to
 * record which branch each flag took.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ColorUtils;
import app.binding.adapters.TextViewUtils;
import app.messaging.MessageThread;
import app.messaging.UserProfileMessagingUi;

import com.cyvitec.sm.annotations.defs.SMGender;
import com.cyvitec.sm.model.Profile;
import com.cyvitec.sm.model.User;

public class UserProfileBinding4 extends ProfileDetailsBinding4  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps view ids that carry no binding expression to their slot in the 24-element array that
     * mapBindings fills; the private constructor reads slots 15 to 23 from these entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362576, 15);
        sViewsWithIds.put(2131362541, 16);
        sViewsWithIds.put(2131362403, 17);
        sViewsWithIds.put(2131363002, 18);
        sViewsWithIds.put(2131362469, 19);
        sViewsWithIds.put(2131362383, 20);
        sViewsWithIds.put(2131362384, 21);
        sViewsWithIds.put(2131362974, 22);
        sViewsWithIds.put(2131362483, 23);
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;

    /**
     * Finds all views under root once through mapBindings and hands the resulting array to the
     * private constructor.
     */
    public UserProfileBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dispatches by variable id: 28 expects a MessageThread, 15 an SMGender and 23 a User, and a
     * value of another type throws ClassCastException. Unknown ids leave everything untouched and
     * return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setDataModel((MessageThread) variable);
        }
        else if (15 == variableId) {
            setGender((SMGender) variable);
        }
        else if (23 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The dirty bit is set under the lock before requestRebind, so the pass that runs afterwards
     * sees the new user, which reaches the colour bindings through mask 0xc.
     */
    @Override
    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Bit 0x1 drives the three row visibilities, the block label and the delete and view-user
     * colours.
     */
    @Override
    public void setDataModel(MessageThread DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setGender(SMGender Gender) {
        this.mGender = Gender;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a setter called during the pass marks bits
     * for the next pass instead of being lost. The local defaults of 0 and null are only written
     * to views when the matching mask is dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        MessageThread dataModel = mDataModel;
        User user = mUser;
        int preferenceRowVisibility;
        int markReadRowVisibility;
        String blockTextValue;
        boolean dataModelCanDelete;
        boolean dataModelCanViewUser;
        int markUnreadRowVisibility;
        // Entered when the thread, the user or a full refresh is pending. Thread-derived values
        // are computed only under 0x9, while canDelete and canViewUser are always read because the
        // colours also change with the user.
        if ((dirtyFlags & 0xdL) != 0L) {
            long dataModelFlags = dirtyFlags & 0x9L;
            if (dataModelFlags != 0L) {
                boolean dataModelCanMarkAsRead;
                UserProfileMessagingUi dataModelThem;
                MessageThread.CommunicationPreference communicationPreference;
                boolean dataModelCanMarkAsUnread;
                if (dataModel != null) {
                    dataModelCanMarkAsRead = dataModel.getCanMarkAsRead();
                    dataModelThem = dataModel.getThem();
                    communicationPreference = dataModel.getCommunicationPreference();
                    dataModelCanMarkAsUnread = dataModel.getCanMarkAsUnread();
                } else {
                    dataModelCanMarkAsRead = false;
                    dataModelThem = null;
                    communicationPreference = null;
                    dataModelCanMarkAsUnread = false;
                }
                if (dataModelFlags != 0L) {
                    dirtyFlags |= dataModelCanMarkAsRead ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x9L) != 0L) {
                    dirtyFlags |= dataModelCanMarkAsUnread ? 0x800L : 0x400L;
                }
                // The preference row starts GONE and becomes VISIBLE only when the thread's
                // communication preference exists and has display true; a null thread gives GONE
                // for all three rows.
                preferenceRowVisibility = View.GONE;
                markReadRowVisibility = dataModelCanMarkAsRead ? View.VISIBLE : View.GONE;
                markUnreadRowVisibility = dataModelCanMarkAsUnread ? View.VISIBLE : View.GONE;
                boolean blocked;
                if (dataModelThem != null) {
                    blocked = dataModelThem.isBlocked();
                } else {
                    blocked = false;
                }
                if ((dirtyFlags & 0x9L) != 0L) {
                    dirtyFlags |= blocked ? 0x80L : 0x40L;
                }
                boolean display;
                if (communicationPreference != null) {
                    display = communicationPreference.getDisplay();
                } else {
                    display = false;
                }
                if ((dirtyFlags & 0x9L) != 0L) {
                    dirtyFlags |= display ? 0x20L : 0x10L;
                }
                Resources resources;
                int textId;
                // Both label strings come from ageText's resources; a null thread or a null
                // partner counts as not blocked and selects the second string.
                if (blocked) {
                    resources = ageText.getResources();
                    textId = 2131952346;
                } else {
                    resources = ageText.getResources();
                    textId = 2131952340;
                }
                blockTextValue = resources.getString(textId);
                if (display) {
                    preferenceRowVisibility = View.VISIBLE;
                }
            } else {
                markReadRowVisibility = 0;
                blockTextValue = null;
                preferenceRowVisibility = 0;
                markUnreadRowVisibility = 0;
            }
            if (dataModel != null) {
                dataModelCanDelete = dataModel.getCanDelete();
                dataModelCanViewUser = dataModel.getCanViewUser();
            } else {
                dataModelCanViewUser = false;
                dataModelCanDelete = false;
            }
            // Records the canDelete and canViewUser outcomes in high bits. Any true outcome lands
            // inside mask 0xaa000, which the colour step below checks.
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= dataModelCanDelete ? 0x22000L : 0x11000L;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= dataModelCanViewUser ? 0x88000L : 0x44000L;
            }
        } else {
            dataModelCanViewUser = false;
            markReadRowVisibility = 0;
            blockTextValue = null;
            dataModelCanDelete = false;
            markUnreadRowVisibility = 0;
            preferenceRowVisibility = 0;
        }

        // genderColour is read only when the user or a full refresh is pending; a null user or
        // profile yields 0.
        long userFlags = dirtyFlags & 0xcL;
        Profile userProfile;
        int genderColour;
        if (userFlags != 0L) {
            if (user != null) {
                userProfile = user.getProfile();
            } else {
                userProfile = null;
            }
            if (userProfile != null) {
                genderColour = userProfile.getGenderColour();
            } else {
                genderColour = 0;
            }
        } else {
            userProfile = null;
            genderColour = 0;
        }
        // Re-reads the colour when either capability is true, even if only the thread changed.
        // Example: with just 0x1 dirty and canDelete true, dirtyFlags gains 0x22000, 0x22000 &
        // 0xaa000 is nonzero, and the delete icon and text take the user's gender colour instead
        // of 0.
        if ((dirtyFlags & 0xaa000L) != 0L) {
            if (user != null) {
                userProfile = user.getProfile();
            }
            if (userProfile != null) {
                genderColour = userProfile.getGenderColour();
            }
        }

        long colourFlags = 0xdL & dirtyFlags;
        int deleteTextColour;
        int viewUserIconColour;
        int viewUserTextColour;
        int deleteIconColour;
        // An enabled action uses the gender colour, and a disabled one falls back to a fixed
        // colour resource looked up from its own view.
        if (colourFlags != 0L) {
            deleteTextColour = dataModelCanDelete ? genderColour
                    : ViewDataBinding.getColorFromResource(educationText, 2131100553);
            viewUserIconColour = dataModelCanViewUser ? genderColour
                    : ViewDataBinding.getColorFromResource(messageIcon, 2131100553);
            deleteIconColour = dataModelCanDelete ? genderColour
                    : ViewDataBinding.getColorFromResource(favoriteIcon, 2131100553);
            viewUserTextColour = dataModelCanViewUser ? genderColour
                    : ViewDataBinding.getColorFromResource(languageText, 2131100553);
        } else {
            viewUserTextColour = 0;
            viewUserIconColour = 0;
            deleteTextColour = 0;
            deleteIconColour = 0;
        }
        // Image tints are only applied on API 21 and above, where setImageTintList exists; text
        // colours are set on every version.
        if (userFlags != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                backButton.setImageTintList(ColorUtils.createColorStateList(genderColour));
                blockIcon.setImageTintList(ColorUtils.createColorStateList(genderColour));
                callIcon.setImageTintList(ColorUtils.createColorStateList(genderColour));
            }
            mboundView1.setTextColor(genderColour);
            religionText.setTextColor(genderColour);
            maritalText.setTextColor(genderColour);
        }
        if (colourFlags != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                favoriteIcon.setImageTintList(ColorUtils.createColorStateList(deleteIconColour));
                messageIcon.setImageTintList(ColorUtils.createColorStateList(viewUserIconColour));
            }
            educationText.setTextColor(deleteTextColour);
            languageText.setTextColor(viewUserTextColour);
        }
        // Row visibilities and the block label are pushed only on thread or full-refresh passes,
        // and setTextIfChanged may receive a null string.
        if ((dirtyFlags & 0x9L) != 0L) {
            rowHeight.setVisibility(preferenceRowVisibility);
            rowReligion.setVisibility(markReadRowVisibility);
            rowMarital.setVisibility(markUnreadRowVisibility);
            TextViewUtils.setTextIfChanged(ageText, blockTextValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Unpacks the mapBindings array into the superclass's view fields by slot, then clears the
     * tags of bound views. It keeps slot 0 and slot 1 as private fields and tags the root with
     * this binding. invalidateAll runs last so the first pass rebinds everything.
     */
    private UserProfileBinding4(DataBindingComponent _bindingComponent, View _root,
        Object[] objects) {
        super(_bindingComponent, _root, 0, (ImageButton) objects[2], (AppCompatImageView) objects[20],
                (AppCompatImageView) objects[21], (AppCompatImageView) objects[13],
                (AppCompatImageView) objects[4], (AppCompatImageView) objects[17],
                (AppCompatImageView) objects[7], (AppCompatImageView) objects[9], (LinearLayout) objects[19],
                (LinearLayout) objects[12], (LinearLayout) objects[23], (LinearLayout) objects[3],
                (LinearLayout) objects[16], (LinearLayout) objects[6], (LinearLayout) objects[15],
                (TextView) objects[11], (TextView) objects[22], (TextView) objects[14], (TextView) objects[5],
                (TextView) objects[18], (TextView) objects[8], (TextView) objects[10]);
            // initialize components
            this.backButton.setTag(null);
            this.favoriteIcon.setTag(null);
            this.blockIcon.setTag(null);
            this.callIcon.setTag(null);
            this.messageIcon.setTag(null);
            this.rowHeight.setTag(null);
            this.rowReligion.setTag(null);
            this.rowMarital.setTag(null);
            this.mboundView0 = (LinearLayout) objects[0];
            this.mboundView0.setTag(null);
            this.mboundView1 = (TextView) objects[1];
            this.mboundView1.setTag(null);
            this.ageText.setTag(null);
            this.educationText.setTag(null);
            this.religionText.setTag(null);
            this.maritalText.setTag(null);
            this.languageText.setTag(null);
        this.setRootTag(_root);
        invalidateAll();
    }
}
