/*
 * Supplies the host activity's ViewModelStore to a fragment, so view models created through it
 * live in the activity's scope and are shared with it; the fragment must be attached.
 */
package notifications;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import functions.Function0;

import internal.Lambda;

public final class FragmentViewModelStoreProvider extends Lambda implements Function0 {
    final Fragment owner;

    public FragmentViewModelStoreProvider(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.owner.requireActivity().getViewModelStore();
    }
}
