/*
 * Supplies the CreationExtras used to build a fragment's view model. It returns the producer's
 * extras when a producer is given and returns non-null, and otherwise the host activity's default
 * extras. MembershipListFragment passes a null producer, so there the extras always come from the
 * activity.
 */
package com.cyvitec.sm.ui.membership;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentCreationExtrasSupplier extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final Fragment fragment;

    public FragmentCreationExtrasSupplier(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }

    @Override
    public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
        androidx.lifecycle.viewmodel.CreationExtras creationExtras;
        if (extrasProducer != null) {
            creationExtras = (androidx.lifecycle.viewmodel.CreationExtras)extrasProducer.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        creationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        return creationExtras;
    }
}
