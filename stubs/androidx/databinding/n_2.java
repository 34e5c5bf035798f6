// Stand-in for the obfuscated data-binding base class (androidx.databinding.n_2), written from its callers.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the generated bindings; hands on to ViewDataBinding. The obfuscated names are:
 * {@code D} onFieldChange, {@code M} setVariable, {@code l} executeBindings,
 * {@code x} hasPendingBindings, {@code z} invalidateAll, {@code H} requestRebind,
 * {@code L} setRootTag, {@code d} notifyPropertyChanged, static {@code C} mapBindings,
 * {@code y} inflateInternal, {@code t} getColorFromResource, {@code n} executeBindingsOn.
 */
public abstract class n_2 extends ViewDataBinding {

    protected n_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static Object[] C(e_2 bindingComponent, View root, int numBindings, i_2 includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public static <T extends ViewDataBinding> T y(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public static int t(View view, int resourceId) {
        return getColorFromResource(view, resourceId);
    }

    public static void n(ViewDataBinding binding) {
        executeBindingsOn(binding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return D(localFieldId, object, fieldId);
    }

    /**
     * D, M and x answer false, and l and z do nothing, unless a subclass overrides them, where
     * ViewDataBinding declares all of these abstract.
     */
    protected boolean D(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return M(variableId, value);
    }

    public boolean M(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        l();
    }

    protected void l() {
    }

    @Override
    public boolean hasPendingBindings() {
        return x();
    }

    public boolean x() {
        return false;
    }

    @Override
    public void invalidateAll() {
        z();
    }

    public void z() {
    }

    protected void H() {
        requestRebind();
    }

    protected void L(View view) {
        setRootTag(view);
    }

    public void d(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    /** Included layouts: {@code a(index, layouts, ids, layoutIds)}. */
    public static class i_2 extends ViewDataBinding.IncludedLayouts {

        public i_2(int bindingCount) {
            super(bindingCount);
        }

        public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }
}
