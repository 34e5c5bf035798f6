/*
 * Supplies the given activity's ViewModelStore when called, so SearchFilterActivity's
 * ViewModelLazy keeps FilterViewModel in that activity's store. The store is read at call time,
 * after the activity exists.
 */
package com.cyvitec.sm.ui.search.filters;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import f.a0.b.a;
import f.a0.c.l;
import f.a0.c.m;

public final class ViewModelStoreProvider extends m<ViewModelStore> implements a<ViewModelStore> {
    final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore b() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        l.d(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
