/*
 * Supplies the product-info view held by a UserIntegralModule: get calls the static proxy, which
 * reads provideProductInfoView and refuses a null result.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;

public final class UserIntegralModule_ProvideProductInfoViewFactory implements Factory<UserIntegralContract.ProductInfoView> {
    private final UserIntegralModule module;

    public UserIntegralModule_ProvideProductInfoViewFactory(UserIntegralModule module) {
        this.module = module;
    }

    @Override
    public UserIntegralContract.ProductInfoView get() {
        return proxyProvideProductInfoView(module);
    }

    public static UserIntegralModule_ProvideProductInfoViewFactory create(UserIntegralModule module) {
        return new UserIntegralModule_ProvideProductInfoViewFactory(module);
    }

    public static UserIntegralContract.ProductInfoView proxyProvideProductInfoView(UserIntegralModule instance) {
        // Any module not built from a non-null ProductInfoView yields null here and a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                instance.provideProductInfoView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
