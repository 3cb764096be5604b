/*
 * Supplies AccountShiftContract.Model through Dagger's Factory interface. get() fetches an
 * AccountShiftModel from modelProvider and passes it to
 * AccountShiftModule.provideAccountRefundModel, which returns the same object under the contract
 * type. The static proxy makes that module call on a model the caller supplies. Either route ends
 * in Preconditions.checkNotNull, which throws NullPointerException with the fixed message only
 * when the model itself is null.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountShiftContract;
import com.tordevia.xiangyangtravel.mvp.model.account.AccountShiftModel;

import javax.inject.Provider;

public final class AccountShiftModule_ProvideAccountRefundModelFactory implements Factory<AccountShiftContract.Model> {
    private final AccountShiftModule module;
    private final Provider<AccountShiftModel> modelProvider;

    public AccountShiftModule_ProvideAccountRefundModelFactory(AccountShiftModule module, Provider<AccountShiftModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AccountShiftContract.Model get() {
        return Preconditions.checkNotNull(this.module.provideAccountRefundModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountShiftModule_ProvideAccountRefundModelFactory create(AccountShiftModule module, Provider<AccountShiftModel> modelProvider) {
        return new AccountShiftModule_ProvideAccountRefundModelFactory(module, modelProvider);
    }

    public static AccountShiftContract.Model proxyProvideAccountRefundModel(AccountShiftModule instance, AccountShiftModel model) {
        return Preconditions.checkNotNull(instance.provideAccountRefundModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
