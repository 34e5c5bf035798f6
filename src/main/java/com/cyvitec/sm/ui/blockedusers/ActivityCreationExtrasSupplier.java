/*
 * Supplies the CreationExtras used to build a view model. A caller-given producer wins when it
 * returns a non-null value; otherwise the activity's default extras are used.
 */
package com.cyvitec.sm.ui.blockedusers;

import androidx.activity.ComponentActivity;

import functions.Function0;

import internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ActivityCreationExtrasSupplier extends Lambda implements Function0<CreationExtras> {

    final Function0<CreationExtras> extrasProducer;
    final ComponentActivity owner;

    public ActivityCreationExtrasSupplier(Function0<CreationExtras> extrasProducer, ComponentActivity owner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public CreationExtras invoke() {
        CreationExtras result;
        Function0<CreationExtras> producer = extrasProducer;
        // A null producer and a producer that returns null both fall through to the activity
        // defaults. BlockedUsersActivity passes null, so it always gets the defaults.
        if (producer != null) {
            result = producer.invoke();
            if (result != null) {
                return result;
            }
        }
        result = owner.getDefaultViewModelCreationExtras();
        return result;
    }
}
