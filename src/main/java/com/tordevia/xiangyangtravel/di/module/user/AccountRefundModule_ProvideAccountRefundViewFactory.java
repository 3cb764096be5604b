/*
 * Offers the AccountRefundContract.View held by an AccountRefundModule, through Factory.get() or
 * the static proxyProvideAccountRefundView. provideAccountRefundView returns the constructor
 * argument unchanged, so both routes yield that same view on every call and throw
 * NullPointerException with the fixed message when the module was built with null.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.AccountRefundContract;

public final class AccountRefundModule_ProvideAccountRefundViewFactory implements Factory<AccountRefundContract.View> {
    private final AccountRefundModule module;

    public AccountRefundModule_ProvideAccountRefundViewFactory(AccountRefundModule module) {
        this.module = module;
    }

    @Override
    public AccountRefundContract.View get() {
        return Preconditions.checkNotNull(this.module.provideAccountRefundView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountRefundModule_ProvideAccountRefundViewFactory create(AccountRefundModule module) {
        return new AccountRefundModule_ProvideAccountRefundViewFactory(module);
    }

    public static AccountRefundContract.View proxyProvideAccountRefundView(AccountRefundModule instance) {
        return Preconditions.checkNotNull(instance.provideAccountRefundView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
