/*
 * Supplies the InteRedeemView held by a UserIntegralModule; get goes through the static proxy,
 * which calls the module's providenteRedeemView, whose spelling must match, and rejects null.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;

public final class UserIntegralModule_ProvidenteRedeemViewFactory implements Factory<UserIntegralContract.InteRedeemView> {
    private final UserIntegralModule module;

    public UserIntegralModule_ProvidenteRedeemViewFactory(UserIntegralModule module) {
        this.module = module;
    }

    @Override
    public UserIntegralContract.InteRedeemView get() {
        return proxyProvidenteRedeemView(module);
    }

    public static UserIntegralModule_ProvidenteRedeemViewFactory create(UserIntegralModule module) {
        return new UserIntegralModule_ProvidenteRedeemViewFactory(module);
    }

    public static UserIntegralContract.InteRedeemView proxyProvidenteRedeemView(
            UserIntegralModule instance) {
        // Unless the module was built from a non-null InteRedeemView, this throws a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                instance.providenteRedeemView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
