/*
 * Provides AccountRefundContract.Model through Dagger's Factory interface. Each get() asks
 * modelProvider for an AccountRefundModel and passes it to
 * AccountRefundModule.provideAccountRefundModel, which returns it unchanged as the contract type.
 * proxyProvideAccountRefundModel makes the same module call on a model given directly, bypassing
 * the Provider. Preconditions.checkNotNull on the result throws NullPointerException with the
 * fixed message, so a null model from either source fails here instead of reaching the code it is
 * injected into.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountRefundContract;
import com.tordevia.xiangyangtravel.mvp.model.account.AccountRefundModel;

import javax.inject.Provider;

public final class AccountRefundModule_ProvideAccountRefundModelFactory implements Factory<AccountRefundContract.Model> {
    private final AccountRefundModule module;
    private final Provider<AccountRefundModel> modelProvider;

    public AccountRefundModule_ProvideAccountRefundModelFactory(AccountRefundModule module, Provider<AccountRefundModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AccountRefundContract.Model get() {
        return Preconditions.checkNotNull(this.module.provideAccountRefundModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountRefundModule_ProvideAccountRefundModelFactory create(AccountRefundModule module, Provider<AccountRefundModel> modelProvider) {
        return new AccountRefundModule_ProvideAccountRefundModelFactory(module, modelProvider);
    }

    public static AccountRefundContract.Model proxyProvideAccountRefundModel(AccountRefundModule instance, AccountRefundModel model) {
        return Preconditions.checkNotNull(instance.provideAccountRefundModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
