/*
 * Supplies the host activity's ViewModelStore, so a view model created through it is shared with
 * the activity and outlives the fragment; requireActivity fails while the fragment is detached.
 */
package com.cyvitec.sm.ui.profilegallery;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Fragment $fragment;

    @Override
    public final ViewModelStore invoke() {
        return $fragment.requireActivity().getViewModelStore();
    }

    public OwnerProvider(Fragment $fragment) {
        super(0);
        this.$fragment = $fragment;
    }
}
