/*
 * Supplies the host activity's default view model factory on demand; requireActivity runs at each
 * invoke, so the fragment must be attached when the lazy view model is first read.
 */
package com.cyvitec.sm.ui.profilegallery;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final Fragment $fragment;

    @Override
    public final ViewModelProvider.Factory invoke() {
        return $fragment.requireActivity().getDefaultViewModelProviderFactory();
    }

    public FactoryProvider(Fragment $fragment) {
        super(0);
        this.$fragment = $fragment;
    }
}
