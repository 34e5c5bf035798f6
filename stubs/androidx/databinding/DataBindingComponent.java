// Stand-in for androidx.databinding.DataBindingComponent, the interface the data-binding compiler generates (empty: the app's binding adapters are all static), written from its callers.
package androidx.databinding;

public interface DataBindingComponent {
}
