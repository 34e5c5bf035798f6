/*
 * Supplies the activity's ViewModelStore to ViewModelLazy when the view model is first needed.
 */
package com.cyvitec.sm.ui.preferences;

import androidx.lifecycle.ViewModelStore;

import androidx.activity.ComponentActivity;

import functions.Function0;

import internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        // The store is read at each call rather than captured at construction.
        return this.activity.getViewModelStore();
    }
}
