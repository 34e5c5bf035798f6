/*
 * Supplies CreationExtras for a fragment's view model: a non-null result from the given producer
 * is used, otherwise the host activity's defaults.
 */
package com.cyvitec.sm.ui.blockedusers;

import androidx.fragment.app.Fragment;

import functions.Function0;

import internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class FragmentCreationExtrasSupplier extends Lambda implements Function0<CreationExtras> {

    final Function0<CreationExtras> extrasProducer;
    final Fragment owner;

    public FragmentCreationExtrasSupplier(Function0<CreationExtras> extrasProducer, Fragment owner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public CreationExtras invoke() {
        CreationExtras result;
        Function0<CreationExtras> producer = extrasProducer;
        if (producer != null) {
            result = producer.invoke();
            if (result != null) {
                return result;
            }
        }
        // The activity's defaults, not the fragment's, match the activity store that holds the
        // fragment's view model. requireActivity throws if the fragment is not attached.
        result = owner.requireActivity().getDefaultViewModelCreationExtras();
        return result;
    }
}
