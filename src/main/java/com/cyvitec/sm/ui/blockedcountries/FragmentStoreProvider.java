/*
 * Returns the host activity's ViewModelStore rather than the fragment's, so view models created
 * through it are shared by that activity's fragments and outlive any single fragment.
 */
package com.cyvitec.sm.ui.blockedcountries;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
	final Fragment fragment;

	public FragmentStoreProvider(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final ViewModelStore invoke() {
		// requireActivity throws IllegalStateException when the fragment is detached.
		return fragment.requireActivity().getViewModelStore();
	}
}
