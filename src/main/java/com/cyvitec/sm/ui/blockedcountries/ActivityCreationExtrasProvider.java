/*
 * Supplies CreationExtras for view model creation as a zero-argument Kotlin function. A
 * caller-supplied producer is used when it yields non-null extras; otherwise the activity's
 * default extras are used.
 */
package com.cyvitec.sm.ui.blockedcountries;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityCreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
	final Function0 extrasProducer;
	final ComponentActivity activity;

	public ActivityCreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
		super(0);
		this.extrasProducer = extrasProducer;
		this.activity = activity;
	}

	@Override
	public final CreationExtras invoke() {
		Function0 producer = extrasProducer;
		CreationExtras extras;
		// A null producer and a producer that returns null both fall through to the activity
		// defaults.
		if (producer != null) {
			extras = (CreationExtras) producer.invoke();
			if (extras != null) {
				return extras;
			}
		}
		extras = activity.getDefaultViewModelCreationExtras();
		return extras;
	}
}
