/*
 * Hands the rule view from a UserIntegralModule to a Dagger graph; get calls the static proxy,
 * which reads provideInteRuleView and rejects null.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;

public final class UserIntegralModule_ProvideInteRuleViewFactory implements Factory<UserIntegralContract.InteRuleView> {
    private final UserIntegralModule module;

    public UserIntegralModule_ProvideInteRuleViewFactory(UserIntegralModule module) {
        this.module = module;
    }

    @Override
    public UserIntegralContract.InteRuleView get() {
        return proxyProvideInteRuleView(module);
    }

    public static UserIntegralModule_ProvideInteRuleViewFactory create(UserIntegralModule module) {
        return new UserIntegralModule_ProvideInteRuleViewFactory(module);
    }

    public static UserIntegralContract.InteRuleView proxyProvideInteRuleView(UserIntegralModule instance) {
        // Throws a NullPointerException with the message below unless the module was built from an
        // InteRuleView.
        return Preconditions.checkNotNull(
                instance.provideInteRuleView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
