/*
 * Supplies UserIntegralContract.Model: get obtains a UserIntegralModel from the injected provider
 * and passes it through the module's provideInvoiceModel, which returns it as the contract type.
 * The constructor and create only store references, and the provider is first used on get,
 * whichever view the module was built with.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;
import com.tordevia.xiangyangtravel.mvp.model.account.UserIntegralModel;

import javax.inject.Provider;

public final class UserIntegralModule_ProvideInvoiceModelFactory implements Factory<UserIntegralContract.Model> {
    private final UserIntegralModule module;
    private final Provider<UserIntegralModel> modelProvider;

    public UserIntegralModule_ProvideInvoiceModelFactory(UserIntegralModule module,
            Provider<UserIntegralModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserIntegralContract.Model get() {
        // The provider is called on every get, so whether callers share one model depends on that
        // provider, not on this factory.
        return proxyProvideInvoiceModel(module, modelProvider.get());
    }

    public static UserIntegralModule_ProvideInvoiceModelFactory create(UserIntegralModule module,
            Provider<UserIntegralModel> modelProvider) {
        return new UserIntegralModule_ProvideInvoiceModelFactory(module, modelProvider);
    }

    public static UserIntegralContract.Model proxyProvideInvoiceModel(UserIntegralModule instance,
            UserIntegralModel model) {
        // A null from the provider passes through the module unchanged and fails here with a
        // NullPointerException.
        return Preconditions.checkNotNull(
                instance.provideInvoiceModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
