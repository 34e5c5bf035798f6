// Stand-in for the obfuscated binding component type (androidx.databinding.e_2), written from its callers.
package androidx.databinding;

/** The data-binding component under this name. */
public interface e_2 extends DataBindingComponent {
}
