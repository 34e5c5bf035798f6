/*
 * Binds a RegisterError to a ConstraintLayout row, writing its detail into nameText and its key
 * into subtitleText. setProfile stores the object and sets dirty bit 1, z() sets bit 2, and l()
 * copies and clears the flags under the lock, then writes both views when either bit was set. x()
 * reports whether a bit is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.TextViewUtils;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.RegisterError;

public class ProfileItemBinding extends ProfileBaseBinding  {



    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts emptyIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // avatar_image is located by id into slot 3; slots 1 and 2 hold the text views and slot 0
        // holds the root.
        viewIdMap.put(R.id.avatar_image, 3);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Replaced by 2 when the constructor calls z(), so the first pass always writes both views.
     */
    private long dirtyFlags = -1;

    public ProfileItemBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, emptyIncludes, viewIdMap));
    }
    private ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        z();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 39 is handled; other ids return false.
        if (39 == variableId) {
            setProfile((RegisterError) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProfile(@androidx.annotation.Nullable RegisterError profile) {
        this.profile = profile;
        synchronized(this) {
            // OR-ing keeps a pending bit 2 set.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(39);
        super.H();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void l() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a setProfile during the pass sets bit 1
            // again for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        @androidx.annotation.Nullable RegisterError profile = this.profile;
        String detailToString = null;
        String keyToString = null;
        if ((dirtyFlags & 3L) != 0) {

                // With a null profile, both strings stay null and are still passed to
                // setTextIfChanged.
                if (profile != null) {
                    detailToString = profile.getDetail();
                    keyToString = profile.getKey();
                }
        }
        if ((dirtyFlags & 3L) != 0) {
            TextViewUtils.setTextIfChanged(this.nameText, detailToString);
            TextViewUtils.setTextIfChanged(this.subtitleText, keyToString);
        }
    }

        @Override
    public boolean x() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void z() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        // Overwrites rather than ORs, and l() treats bits 1 and 2 alike through mask 3.
        requestRebind();
    }

    }
