/*
 * Supplies the driver-route contract's Model by taking a DriverRouteModel from the injected
 * provider and handing it to DriverRouteModule.provideDriverRouteModel, which returns the same
 * object under the contract type.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.DriverRouteContract;
import com.tordevia.xiangyangtravel.mvp.model.account.DriverRouteModel;

import javax.inject.Provider;

public final class DriverRouteModule_ProvideDriverRouteModelFactory implements Factory<DriverRouteContract.Model> {
    private final DriverRouteModule module;

    private final Provider<DriverRouteModel> modelProvider;

    public DriverRouteModule_ProvideDriverRouteModelFactory(DriverRouteModule module, Provider<DriverRouteModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public DriverRouteContract.Model get() {
        // Each get() asks the provider again before calling the module. Whether that yields a
        // fresh model depends on the provider's scope, and a null result throws
        // NullPointerException.
        return Preconditions.checkNotNull(module.provideDriverRouteModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DriverRouteModule_ProvideDriverRouteModelFactory create(DriverRouteModule module, Provider<DriverRouteModel> modelProvider) {
        return new DriverRouteModule_ProvideDriverRouteModelFactory(module, modelProvider);
    }
}
