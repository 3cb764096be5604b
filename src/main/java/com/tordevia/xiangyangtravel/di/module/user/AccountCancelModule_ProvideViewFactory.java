/*
 * Returns the AccountCancelContract.View stored in an AccountCancelModule, through Factory.get()
 * or the static proxyProvideView. provideView only returns the constructor argument, so either
 * path throws NullPointerException with the fixed message when the module was given a null view.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.setting.AccountCancelContract;

public final class AccountCancelModule_ProvideViewFactory implements Factory<AccountCancelContract.View> {
    private final AccountCancelModule module;

    public AccountCancelModule_ProvideViewFactory(AccountCancelModule module) {
        this.module = module;
    }

    @Override
    public AccountCancelContract.View get() {
        // The field is read on each call, so every lookup sees the same view instance.
        return Preconditions.checkNotNull(this.module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountCancelModule_ProvideViewFactory create(AccountCancelModule module) {
        return new AccountCancelModule_ProvideViewFactory(module);
    }

    public static AccountCancelContract.View proxyProvideView(AccountCancelModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
