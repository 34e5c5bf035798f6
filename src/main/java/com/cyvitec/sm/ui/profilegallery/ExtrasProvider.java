/*
 * Supplies CreationExtras for a fragment's view model lookup, preferring an optional producer and
 * otherwise falling back to the host activity's default extras.
 */
package com.cyvitec.sm.ui.profilegallery;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0<? extends CreationExtras> $extrasProducer;
    final Fragment $fragment;

    public ExtrasProvider(Function0<? extends CreationExtras> $extrasProducer, Fragment $fragment) {
        super(0);
        this.$extrasProducer = $extrasProducer;
        this.$fragment = $fragment;
    }

    @Override
    public final CreationExtras invoke() {
        // A null producer and a producer that returns null both lead to the fallback;
        // requireActivity throws when the fragment is not attached, so invoke only works while it
        // is.
        Function0<? extends CreationExtras> producer = $extrasProducer;
        CreationExtras extras;
        if (producer != null) {
            extras = producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // Fall back to the activity's default extras
        extras = $fragment.requireActivity().getDefaultViewModelCreationExtras();
        return extras;
    }
}
