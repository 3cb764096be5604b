/*
 * Gives a Dagger graph the order-info view stored in a UserIntegralModule; get routes through the
 * static proxy, which calls provideOrderInfoView and rejects null.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;

public final class UserIntegralModule_ProvideOrderInfoViewFactory implements Factory<UserIntegralContract.OrderInfoView> {
    private final UserIntegralModule module;

    public UserIntegralModule_ProvideOrderInfoViewFactory(UserIntegralModule module) {
        this.module = module;
    }

    @Override
    public UserIntegralContract.OrderInfoView get() {
        return proxyProvideOrderInfoView(module);
    }

    public static UserIntegralModule_ProvideOrderInfoViewFactory create(UserIntegralModule module) {
        return new UserIntegralModule_ProvideOrderInfoViewFactory(module);
    }

    public static UserIntegralContract.OrderInfoView proxyProvideOrderInfoView(UserIntegralModule instance) {
        // Throws a NullPointerException with the message below unless the module came from the
        // OrderInfoView constructor.
        return Preconditions.checkNotNull(
                instance.provideOrderInfoView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
