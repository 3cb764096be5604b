/*
 * Returns the AccountShiftContract.View an AccountShiftModule was built with, through
 * Factory.get() or the static proxyProvideView. Because provideView only reads the stored field,
 * each call yields the same view, and a null view makes Preconditions.checkNotNull throw
 * NullPointerException with the fixed message.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountShiftContract;

public final class AccountShiftModule_ProvideViewFactory implements Factory<AccountShiftContract.View> {
    private final AccountShiftModule module;

    public AccountShiftModule_ProvideViewFactory(AccountShiftModule module) {
        this.module = module;
    }

    @Override
    public AccountShiftContract.View get() {
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountShiftModule_ProvideViewFactory create(AccountShiftModule module) {
        return new AccountShiftModule_ProvideViewFactory(module);
    }

    public static AccountShiftContract.View proxyProvideView(AccountShiftModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
