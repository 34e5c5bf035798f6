// Stand-in for the obfuscated data-binding utility (androidx.databinding.f_2), written from its callers.
package androidx.databinding;

public final class f_2 {

    private f_2() {
    }

    /** The default binding component. */
    public static DataBindingComponent e() {
        return DataBindingUtil.getDefaultComponent();
    }
}
