/*
 * Binds a Membership2 onto a layout of four styled views and several text views. The public
 * constructor maps ten view slots, and the private one passes five of them to
 * MembershipBaseBinding and keeps the other five as private fields before calling invalidateAll.
 * setModel stores the model in the inherited viewModel field, sets dirty bit 0x1 and requests a
 * rebind. executeBindings snapshots the bits, reads the model's texts and its active flag, and
 * uses that flag to pick one of two resources for each styled view.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.ColorUtils;
import app.binding.adapters.TextViewUtils;
import app.binding.adapters.ViewBackgroundUtils;
import com.cyvitec.sm.model.Membership2;
import resources.DrawableLoader;

public class MatchPhotoBinding extends MembershipBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 9 is found by its view id; it reaches the base class as the ImageView
        // argument.
        sViewsWithIds.put(2131362623, 9);
    }
    private final ConstraintLayout root;
    private final View firstIcon;
    private final View secondView;
    private final View thirdIcon;
    private final ImageView fourthIcon;

    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces the all-bits start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MatchPhotoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Only id 24 is accepted. Other ids return false without touching the model.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setModel((Membership2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Writes the inherited viewModel field, which is the one executeBindings reads. It then marks
     * bit 0x1, reports id 24 as the changed property and schedules a pass, so several calls before
     * that pass collapse into one pass with the last model.
     */
    public void setModel(Membership2 Model) {
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits together under the lock, so bits that a setter marks
        // meanwhile are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelAutoDescription = null;
        boolean modelIsActive = false;
        Membership2 Model = viewModel;
        Drawable firstIconBackground = null;
        int secondViewColor = 0;
        String ModelAmountText = null;
        Drawable thirdIconBackground = null;
        String ModelPeriodLabel = null;
        String ModelStatus = null;
        Drawable fourthIconBackground = null;

        // With a null model the four texts stay null and isActive stays false, so every styled
        // view gets its inactive resource.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Model != null) {
                modelAutoDescription = Model.getAutoDescription();
                ModelAmountText = Model.getAmountText();
                modelIsActive = Model.isActive();
                ModelPeriodLabel = Model.getPeriodLabel();
                ModelStatus = Model.getStatus();
            }


            // Each branch sets its own group of local bits, 0x2a8 for active and 0x154 for
            // inactive. The two groups share no bit.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsActive) {
                        dirtyFlags |= 0x2a8L;
                }
                else {
                        dirtyFlags |= 0x154L;
                }
            }


            // Each of the four styled views has a pair of resources, and an active model picks the
            // first of each pair. Drawables are loaded through each view's own context, and the
            // second view gets a colour instead of a drawable.
            firstIconBackground = modelIsActive ? (DrawableLoader.getDrawable(firstIcon.getContext(), 2131231341)) : (DrawableLoader.getDrawable(firstIcon.getContext(), 2131231342));
            secondViewColor = modelIsActive ? (getColorFromResource(secondView, 2131100434)) : (getColorFromResource(secondView, 2131100435));
            thirdIconBackground = modelIsActive ? (DrawableLoader.getDrawable(thirdIcon.getContext(), 2131231348)) : (DrawableLoader.getDrawable(thirdIcon.getContext(), 2131231349));
            fourthIconBackground = modelIsActive ? (DrawableLoader.getDrawable(fourthIcon.getContext(), 2131231656)) : (DrawableLoader.getDrawable(fourthIcon.getContext(), 2131231657));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBackgroundUtils.setBackground(this.firstIcon, firstIconBackground);
            // The colour is wrapped by ColorUtils.createColorDrawable, so the same background
            // setter serves all four views.
            ViewBackgroundUtils.setBackground(this.secondView, ColorUtils.createColorDrawable(secondViewColor));
            ViewBackgroundUtils.setBackground(this.thirdIcon, thirdIconBackground);
            ViewBackgroundUtils.setBackground(this.fourthIcon, fourthIconBackground);
            // Amount text, auto description, period label and status each go to one inherited text
            // view. setTextIfChanged receives null for each of them when the model is null.
            TextViewUtils.setTextIfChanged(this.titleText, ModelAmountText);
            TextViewUtils.setTextIfChanged(this.subtitleText, modelAutoDescription);
            TextViewUtils.setTextIfChanged(this.valueText, ModelPeriodLabel);
            TextViewUtils.setTextIfChanged(this.actionText, ModelStatus);
        }
    }

    /**
     * Returns true while any bit is set, which is from construction until the first pass and after
     * every setter call.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the bits with 0x2, which falls inside the 0x3 mask that gates every update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Five slots go to the base class in the order its constructor expects, and the root plus the
     * four styled views are kept here. Every one of these views except slot 9 has its tag cleared
     * before invalidateAll schedules the first pass.
     */
    private MatchPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.firstIcon = (View) bindings[1];
        this.firstIcon.setTag(null);
        this.secondView = (View) bindings[2];
        this.secondView.setTag(null);
        this.thirdIcon = (View) bindings[3];
        this.thirdIcon.setTag(null);
        this.fourthIcon = (ImageView) bindings[4];
        this.fourthIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
