/*
 * Hands out the AccountDetailContract.View stored in an AccountDetailModule, by instance get() or
 * the static proxyProvideAboutUsView. provideAboutUsView returns the constructor argument as is,
 * so both paths return the same view on each call and throw NullPointerException with the fixed
 * message exactly when that argument was null.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountDetailContract;

public final class AccountDetailModule_ProvideAboutUsViewFactory implements Factory<AccountDetailContract.View> {
    private final AccountDetailModule module;

    public AccountDetailModule_ProvideAboutUsViewFactory(AccountDetailModule module) {
        this.module = module;
    }

    @Override
    public AccountDetailContract.View get() {
        return Preconditions.checkNotNull(this.module.provideAboutUsView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountDetailModule_ProvideAboutUsViewFactory create(AccountDetailModule module) {
        return new AccountDetailModule_ProvideAboutUsViewFactory(module);
    }

    public static AccountDetailContract.View proxyProvideAboutUsView(AccountDetailModule instance) {
        return Preconditions.checkNotNull(instance.provideAboutUsView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
