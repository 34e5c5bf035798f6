/*
 * Supplies CreationExtras for the fragment's view model. A producer's non-null result is used;
 * otherwise the host activity's default extras are used, which matches the activity store returned
 * by FragmentStoreProvider.
 */
package com.cyvitec.sm.ui.blockedcountries;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentCreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
	final Function0 extrasProducer;
	final Fragment fragment;

	public FragmentCreationExtrasProvider(Function0 extrasProducer, Fragment fragment) {
		super(0);
		this.extrasProducer = extrasProducer;
		this.fragment = fragment;
	}

	@Override
	public final CreationExtras invoke() {
		Function0 producer = extrasProducer;
		CreationExtras extras;
		if (producer != null) {
			extras = (CreationExtras) producer.invoke();
			if (extras != null) {
				return extras;
			}
		}
		// requireActivity throws IllegalStateException when the fragment is not attached, so this
		// may only be invoked while it has a host.
		extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
		return extras;
	}
}
