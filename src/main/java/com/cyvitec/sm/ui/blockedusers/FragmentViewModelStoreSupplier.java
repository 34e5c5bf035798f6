/*
 * Returns the host activity's ViewModelStore, so the fragment's view model is shared with the
 * activity and lives as long as the activity. Calling it while the fragment is detached throws.
 */
package com.cyvitec.sm.ui.blockedusers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import functions.Function0;

import internal.Lambda;

public final class FragmentViewModelStoreSupplier extends Lambda implements Function0<ViewModelStore> {

    final Fragment owner;

    public FragmentViewModelStoreSupplier(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public ViewModelStore invoke() {
        return owner.requireActivity().getViewModelStore();
    }
}
