/*
 * Supplies creation extras for a view model: it uses the extras from the given producer when there
 * is one and it returns non-null, and otherwise falls back to the owner activity's default
 * creation extras.
 */
package com.cyvitec.sm.ui.preferences;

import androidx.activity.ComponentActivity;

import functions.Function0;

import internal.Lambda;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    final Function0 extrasProducer;
    final ComponentActivity owner;

    public CreationExtrasProvider(Function0 extrasProducer, ComponentActivity owner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras creationExtras;
        Function0 producer = this.extrasProducer;
        // With a null producer, which is what PreferencesActivity passes, the activity's defaults
        // are always returned.
        return (producer == null || (creationExtras = (CreationExtras) producer.invoke()) == null) ? this.owner.getDefaultViewModelCreationExtras() : creationExtras;
    }
}
