/*
 * Provides the check-in view stored in a UserIntegralModule; get delegates to the static proxy,
 * which fetches it via provideInteCheckInView and refuses null.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;

public final class UserIntegralModule_ProvideInteCheckInViewFactory implements Factory<UserIntegralContract.InteCheckInView> {
    private final UserIntegralModule module;

    public UserIntegralModule_ProvideInteCheckInViewFactory(UserIntegralModule module) {
        this.module = module;
    }

    @Override
    public UserIntegralContract.InteCheckInView get() {
        return proxyProvideInteCheckInView(module);
    }

    public static UserIntegralModule_ProvideInteCheckInViewFactory create(UserIntegralModule module) {
        return new UserIntegralModule_ProvideInteCheckInViewFactory(module);
    }

    public static UserIntegralContract.InteCheckInView proxyProvideInteCheckInView(UserIntegralModule instance) {
        // Fails with a NullPointerException and the message below unless the module came from the
        // InteCheckInView constructor with a non-null view.
        return Preconditions.checkNotNull(
                instance.provideInteCheckInView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
