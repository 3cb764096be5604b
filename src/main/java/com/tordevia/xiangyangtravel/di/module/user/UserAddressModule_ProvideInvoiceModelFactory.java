/*
 * Supplies the address contract Model: get obtains a UserAddressModel from the injected provider
 * and passes it through the module's provideInvoiceModel, which returns it unchanged under the
 * contract type. The constructor and create only keep references, so the provider is first used
 * when get is called.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.AddressManagerContract;
import com.tordevia.xiangyangtravel.mvp.model.account.UserAddressModel;

import javax.inject.Provider;

public final class UserAddressModule_ProvideInvoiceModelFactory implements Factory<AddressManagerContract.Model> {
    private final UserAddressModule module;
    private final Provider<UserAddressModel> modelProvider;

    public UserAddressModule_ProvideInvoiceModelFactory(UserAddressModule module,
            Provider<UserAddressModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AddressManagerContract.Model get() {
        // The provider is called on every get, so whether callers share one model depends on that
        // provider.
        return proxyProvideInvoiceModel(module, modelProvider.get());
    }

    public static UserAddressModule_ProvideInvoiceModelFactory create(UserAddressModule module,
            Provider<UserAddressModel> modelProvider) {
        return new UserAddressModule_ProvideInvoiceModelFactory(module, modelProvider);
    }

    public static AddressManagerContract.Model proxyProvideInvoiceModel(UserAddressModule instance,
            UserAddressModel model) {
        // A null model from the provider comes back null from the module and fails here with a
        // NullPointerException.
        return Preconditions.checkNotNull(
                instance.provideInvoiceModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
