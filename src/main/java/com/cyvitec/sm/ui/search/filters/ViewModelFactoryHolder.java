/*
 * Holds one shared instance that SearchFilterActivity's ViewModelLazy uses as its FilterViewModel
 * factory source. Each call to b builds a new JsonRpcClient on the application instance and wraps
 * it in a ControlPanelViewModelFactory. It then passes that factory to FilterViewModel.Companion's
 * instance to get the returned factory.
 */
package com.cyvitec.sm.ui.search.filters;

import androidx.lifecycle.ViewModelProvider;

import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.api.JsonRpcClient;
import com.cyvitec.sm.core.viewmodel.controlpanel.ControlPanelViewModelFactory;
import com.cyvitec.sm.core.viewmodel.search.FilterViewModel;

import f.a0.b.a;
import f.a0.c.m;

final class ViewModelFactoryHolder extends m<ViewModelProvider.Factory> implements a<ViewModelProvider.Factory> {
    public static final ViewModelFactoryHolder instance = new ViewModelFactoryHolder();

    ViewModelFactoryHolder() {
        super(0);
    }

    @Override
    public final ViewModelProvider.Factory b() {
        return (ViewModelProvider.Factory) FilterViewModel.Companion.getInstance().getFactory(new ControlPanelViewModelFactory(new JsonRpcClient(SMApplication.Companion.getInstance())));
    }
}
