/*
 * Hands a view-model lazy the activity's own ViewModelStore, so the created view model is kept
 * there and lives as long as that activity, across configuration changes.
 */
package com.cyvitec.sm.ui.blockedusers;

import androidx.lifecycle.ViewModelStore;

import androidx.activity.ComponentActivity;

import functions.Function0;

import internal.Lambda;

public final class ActivityViewModelStoreSupplier extends Lambda implements Function0<ViewModelStore> {

    final ComponentActivity owner;

    public ActivityViewModelStoreSupplier(ComponentActivity owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public ViewModelStore invoke() {
        return owner.getViewModelStore();
    }
}
