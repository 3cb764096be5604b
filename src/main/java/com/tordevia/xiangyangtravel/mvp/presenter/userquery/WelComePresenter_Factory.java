/*
 * Builds a WelComePresenter from a model provider and a view provider. It sets no fields after
 * construction, so get() is a single constructor call, and create() wraps the constructor.
 */
package com.tordevia.xiangyangtravel.mvp.presenter.userquery;

import dagger.internal.Factory;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.WelComeContract;

import javax.inject.Provider;

public final class WelComePresenter_Factory implements Factory<WelComePresenter> {
    private final Provider<WelComeContract.Model> modelProvider;

    private final Provider<WelComeContract.View> rootViewProvider;

    public WelComePresenter_Factory(Provider<WelComeContract.Model> modelProvider, Provider<WelComeContract.View> rootViewProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public WelComePresenter get() {
        // Each call asks both providers again and returns a new presenter.
        return new WelComePresenter(modelProvider.get(), rootViewProvider.get());
    }

    public static WelComePresenter_Factory create(Provider<WelComeContract.Model> modelProvider, Provider<WelComeContract.View> rootViewProvider) {
        return new WelComePresenter_Factory(modelProvider, rootViewProvider);
    }
}
