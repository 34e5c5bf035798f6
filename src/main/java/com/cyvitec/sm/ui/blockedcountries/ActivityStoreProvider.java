/*
 * A zero-argument Kotlin function that hands the activity's ViewModelStore to lazy view model
 * creation, so any view model it creates is held in that activity's store.
 */
package com.cyvitec.sm.ui.blockedcountries;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
	final ComponentActivity activity;

	public ActivityStoreProvider(ComponentActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final ViewModelStore invoke() {
		return activity.getViewModelStore();
	}
}
