/*
 * Produces AccountDetailContract.Model for Dagger's Factory interface: get() takes an
 * AccountDetailModel from modelProvider and hands it to AccountDetailModule.provideAboutUsModel,
 * which returns that same object as the contract type. The static proxyProvideAboutUsModel makes
 * the same call on a model supplied by the caller. In both paths Preconditions.checkNotNull throws
 * NullPointerException with the fixed message, which can happen only when the model passed in is
 * null.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountDetailContract;
import com.tordevia.xiangyangtravel.mvp.model.account.AccountDetailModel;

import javax.inject.Provider;

public final class AccountDetailModule_ProvideAboutUsModelFactory implements Factory<AccountDetailContract.Model> {
    private final AccountDetailModule module;
    private final Provider<AccountDetailModel> modelProvider;

    public AccountDetailModule_ProvideAboutUsModelFactory(AccountDetailModule module, Provider<AccountDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AccountDetailContract.Model get() {
        return Preconditions.checkNotNull(this.module.provideAboutUsModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountDetailModule_ProvideAboutUsModelFactory create(AccountDetailModule module, Provider<AccountDetailModel> modelProvider) {
        return new AccountDetailModule_ProvideAboutUsModelFactory(module, modelProvider);
    }

    public static AccountDetailContract.Model proxyProvideAboutUsModel(AccountDetailModule instance, AccountDetailModel model) {
        return Preconditions.checkNotNull(instance.provideAboutUsModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
