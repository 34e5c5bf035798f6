/*
 * Binds a Membership2 view model into an included MembershipCardBinding inside a RelativeLayout
 * root. setViewModel sets bit 0x2, a change reported by the include sets 0x1, and z() sets 0x4 and
 * also invalidates the include. Each pass of l() forwards the model when 0x2 or 0x4 is set and
 * then always runs the include's pending bindings; x() counts the include's pending work as this
 * binding's.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvitec.sm.R;
import com.cyvitec.sm.model.Membership2;

public class MembershipFragmentBinding extends BaseFragmentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts emptyIncludes;

    static {
        // One include sits under the view in slot 0, and its binding is placed in slot 1 of the
        // two-slot array.
        emptyIncludes = new ViewDataBinding.IncludedLayouts(2);
        emptyIncludes.setIncludes(0
                , new String[] {"fragment_membership_details_include"}
                , new int[] {1}
                , new int[] {R.layout.fragment_membership_details_include});
    }

    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = null;
    }

    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1;
    
    public MembershipFragmentBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, emptyIncludes, viewIdMap));
    }
    private MembershipFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0, which onFieldChange routes to the include
        // handler.
        super( bindingComponent, root, 1
                , (MembershipCardBinding) bindings[1]
                );
        // Links the include to this binding as its container.
        setContainedBinding(this.includedLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        z();
    }

        @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((Membership2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable Membership2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR-ing lets a pending 0x1 or 0x4 survive until the next pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.H();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @androidx.annotation.Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludeChanged((MembershipCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(MembershipCardBinding includedLayout, int includedLayoutId) {
        // Only field id 0 from the include sets bit 0x1 and returns true; other ids are ignored.
        switch (includedLayoutId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void l() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        @androidx.annotation.Nullable Membership2 viewModel = this.viewModel;

        // Mask 0x6 covers a new model or a full invalidation, so bit 0x1 alone skips
        // setMembership. Example: after setViewModel(m) the flags are 0x2, and 0x2 & 0x6 is 2, so
        // m is passed on.
        if ((dirtyFlags & 0x6L) != 0) {

                includedLayout.setMembership(viewModel);
        }
        // Runs on every pass, so pending work inside the include is carried out whenever this
        // binding executes.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }

        @Override
    public boolean x() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void z() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full refresh covers its views as well as the model
        // hand-off.
        includedLayout.invalidateAll();
        requestRebind();
    }

    }
