/*
 * Binds one message-thread row. Four variables (selected, read, cell and gender) arrive through
 * setters or setVariable, and executeBindings turns them into checkbox state, visibilities, texts,
 * a text colour, strikethrough and an image. Each data setter ORs its own dirty bit (selected 0x1,
 * read 0x4, cell 0x8) and invalidateAll uses 0x10. executeBindings therefore refreshes only the
 * view groups whose inputs changed. Gender is stored but never used.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ThreadCellBindingImpl extends ThreadCellBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only slot 7 is found by a numeric id; the other slots of the eight passed to mapBindings
     * come from the root and the layout's tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362972, 7);
    }

    public ThreadCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ThreadCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        this.statusImage.setTag(null);
        this.container.setTag(null);
        this.onlineImage.setTag(null);
        this.selectCheckBox.setTag(null);
        this.lastMessageText.setTag(null);
        this.usernameText.setTag(null);
        this.profileImage.setTag(null);
        setRootTag(root);
        // Bit 0x10 is inside all three masks tested later (0x11, 0x14 and 0x18), so the first pass
        // refreshes every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids 20, 15, 13 and 47 route to the selected, gender, read and cell setters. A value of
        // the wrong type throws ClassCastException from the cast, and any other id returns false.
        if (20 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setGender((com.cyvitec.sm.annotations.defs.SMGender) variable);
        }
        else if (13 == variableId) {
            setRead((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setCell((com.cyvitec.sm.messaging.ThreadCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRead(@Nullable java.lang.Boolean Read) {
        this.read = Read;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setGender(@Nullable com.cyvitec.sm.annotations.defs.SMGender Gender) {
        // Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads gender.
        this.gender = Gender;
    }
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setCell(@Nullable com.cyvitec.sm.messaging.ThreadCell Cell) {
        this.cell = Cell;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        java.lang.Boolean read = this.read;
        com.cyvitec.sm.messaging.ThreadCell cell = this.cell;
        java.lang.String cellLastMessageType = null;
        java.lang.String cellLastMessageDatetimeText = null;
        com.cyvitec.sm.model.User cellThem = null;
        com.cyvitec.sm.model.Profile cellThemProfile = null;
        com.cyvitec.sm.model.Profile cellThemProfileGender = null;
        boolean cellThemProfileOnline = false;
        boolean cellThemProfileDeleted = false;
        int cellThemProfileGenderColour = 0;
        java.lang.String cellThemProfileImage = null;
        java.lang.String cellThemUsername = null;
        java.lang.String lastMessageSummary = null;
        boolean selectedUnboxed = false;
        boolean readUnboxed = false;
        int statusVisibility = 0;
        int checkBoxVisibility = 0;
        int onlineVisibility = 0;

        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset selected leaves the checkbox
            // unchecked.
            selectedUnboxed = safeUnbox(selected);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            readUnboxed = safeUnbox(read);
            // These extra bits exist only on the local copy and are not tested again in this
            // method.
            if((dirtyFlags & 0x14L) != 0) {
                if(readUnboxed) {
                        dirtyFlags |= 0x500L;
                }
                else {
                        dirtyFlags |= 0x280L;
                }
            }

                // Example: read true hides the status image with GONE, which removes it from the
                // layout, and shows the checkbox; read false or null does the reverse.
                statusVisibility = readUnboxed ? View.GONE : View.VISIBLE;
                checkBoxVisibility = readUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null cell, the type and datetime stay null but are still passed to the
                // summary string, and every profile-derived value keeps its default: offline, not
                // deleted, and colour 0, which as an ARGB int is fully transparent.
                if (cell != null) {
                    cellLastMessageDatetimeText = cell.getLastMessageDatetimeText();
                    cellLastMessageType = cell.getLastMessageType();
                    cellThem = cell.getThem();
                }

                // The summary is formatted from a string resource, looked up through
                // lastMessageText's resources, with the message type and the datetime text as its
                // two format arguments.
                lastMessageSummary = this.lastMessageText.getResources().getString(2131952328, cellLastMessageType, cellLastMessageDatetimeText);
            if (cellThem != null) {
                cellThemProfile = cellThem.getProfile();
                cellThemUsername = cellThem.getUsername();
                // Both locals hold the same getProfile() result; the deleted state and the colour
                // are read from this one object.
                cellThemProfileGender = cellThem.getProfile();
                cellThemProfileImage = cellThem.getProfileImage();
            }
            if (cellThemProfile != null) {
                cellThemProfileOnline = cellThemProfile.isOnline();
            }

            if ((dirtyFlags & 0x18L) != 0) {
                if(cellThemProfileOnline) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if (cellThemProfileGender != null) {
                cellThemProfileDeleted = cellThemProfileGender.isDeleted();
                cellThemProfileGenderColour = cellThemProfileGender.getGenderColour();
            }

                // An offline or missing profile hides the online image with GONE.
                onlineVisibility = cellThemProfileOnline ? View.VISIBLE : View.GONE;
        }
        // Each write block is keyed by the same mask as its computation; for example, setting only
        // selected (0x1) updates just the checkbox state and leaves texts, images and visibilities
        // untouched.
        if ((dirtyFlags & 0x14L) != 0) {
            this.statusImage.setVisibility(statusVisibility);
            this.selectCheckBox.setVisibility(checkBoxVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.onlineImage.setVisibility(onlineVisibility);
            TextViewBindingAdapter.setText(this.lastMessageText, lastMessageSummary);
            // The same deleted flag drives strikethrough on both the last-message and username
            // texts.
            BindingAdapters.setStrikethrough(this.lastMessageText, cellThemProfileDeleted);
            TextViewBindingAdapter.setText(this.usernameText, cellThemUsername);
            // setTextColor takes a colour value, so getGenderColour must return an ARGB int, not a
            // resource id.
            this.usernameText.setTextColor(cellThemProfileGenderColour);
            BindingAdapters.setStrikethrough(this.usernameText, cellThemProfileDeleted);
            BindingAdapters.loadCircleImage(this.profileImage, cellThemProfileImage);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, selectedUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
