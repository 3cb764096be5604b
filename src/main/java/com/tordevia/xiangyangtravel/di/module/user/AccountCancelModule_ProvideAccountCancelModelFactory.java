/*
 * Supplies AccountCancelContract.Model through Dagger's Factory interface. get() first obtains an
 * AccountCancelModel from modelProvider, then passes it to
 * AccountCancelModule.provideAccountCancelModel, which returns the same object under the contract
 * type. The static proxy does the same for a caller that already holds the model. Because the
 * module adds nothing, the NullPointerException with the fixed message arises only when the model
 * itself is null.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.setting.AccountCancelContract;
import com.tordevia.xiangyangtravel.mvp.model.account.AccountCancelModel;

import javax.inject.Provider;

public final class AccountCancelModule_ProvideAccountCancelModelFactory implements Factory<AccountCancelContract.Model> {
    private final AccountCancelModule module;
    /**
     * Queried once per get() call; whether that yields a new or a shared model is up to the
     * provider.
     */
    private final Provider<AccountCancelModel> modelProvider;

    public AccountCancelModule_ProvideAccountCancelModelFactory(AccountCancelModule module, Provider<AccountCancelModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AccountCancelContract.Model get() {
        return Preconditions.checkNotNull(this.module.provideAccountCancelModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountCancelModule_ProvideAccountCancelModelFactory create(AccountCancelModule module, Provider<AccountCancelModel> modelProvider) {
        return new AccountCancelModule_ProvideAccountCancelModelFactory(module, modelProvider);
    }

    public static AccountCancelContract.Model proxyProvideAccountCancelModel(AccountCancelModule instance, AccountCancelModel model) {
        return Preconditions.checkNotNull(instance.provideAccountCancelModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
