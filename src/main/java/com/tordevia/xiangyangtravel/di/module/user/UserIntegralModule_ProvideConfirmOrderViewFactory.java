/*
 * Supplies the confirm-order view held by a UserIntegralModule; get forwards to the static proxy,
 * which calls provideConfirmOrderView and checks the result for null.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;

public final class UserIntegralModule_ProvideConfirmOrderViewFactory implements Factory<UserIntegralContract.ConfirmOrderView> {
    private final UserIntegralModule module;

    public UserIntegralModule_ProvideConfirmOrderViewFactory(UserIntegralModule module) {
        this.module = module;
    }

    @Override
    public UserIntegralContract.ConfirmOrderView get() {
        return proxyProvideConfirmOrderView(module);
    }

    public static UserIntegralModule_ProvideConfirmOrderViewFactory create(UserIntegralModule module) {
        return new UserIntegralModule_ProvideConfirmOrderViewFactory(module);
    }

    public static UserIntegralContract.ConfirmOrderView proxyProvideConfirmOrderView(UserIntegralModule instance) {
        // A module made with any other constructor leaves this view null, so the check throws a
        // NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                instance.provideConfirmOrderView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
