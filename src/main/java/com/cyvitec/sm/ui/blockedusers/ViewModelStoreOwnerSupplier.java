/*
 * Supplies an activity's ViewModelStore as a Kotlin Function0, the form ViewModelLazy takes for
 * its store producer. The store is looked up on each invoke rather than captured at construction.
 */
package com.cyvitec.sm.ui.blockedusers;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Hands the activity's ViewModelStore to the lazily created view model
public final class ViewModelStoreOwnerSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    final ComponentActivity activity;

    public ViewModelStoreOwnerSupplier(ComponentActivity componentActivity) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }
}
