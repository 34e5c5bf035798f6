/*
 * Supplies the given activity's default ViewModel factory when called. SearchFilterActivity's
 * ViewModelLazy uses it only when ViewModelFactoryHolder.instance is null, and the factory is read
 * from the activity at call time.
 */
package com.cyvitec.sm.ui.search.filters;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import f.a0.b.a;
import f.a0.c.m;

public final class DefaultFactoryProvider extends m<ViewModelProvider.Factory> implements a<ViewModelProvider.Factory> {
    final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory b() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
