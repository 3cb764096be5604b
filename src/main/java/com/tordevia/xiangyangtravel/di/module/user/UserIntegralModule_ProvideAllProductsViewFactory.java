/*
 * Gives a Dagger graph the all-products view from a UserIntegralModule: get calls the static
 * proxy, which reads the module through provideAllProductsView and rejects null.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.UserIntegralContract;

public final class UserIntegralModule_ProvideAllProductsViewFactory implements Factory<UserIntegralContract.AllProductsView> {
    private final UserIntegralModule module;

    public UserIntegralModule_ProvideAllProductsViewFactory(UserIntegralModule module) {
        this.module = module;
    }

    @Override
    public UserIntegralContract.AllProductsView get() {
        return proxyProvideAllProductsView(module);
    }

    public static UserIntegralModule_ProvideAllProductsViewFactory create(UserIntegralModule module) {
        return new UserIntegralModule_ProvideAllProductsViewFactory(module);
    }

    public static UserIntegralContract.AllProductsView proxyProvideAllProductsView(UserIntegralModule instance) {
        // Throws a NullPointerException with the message below when the module was built by any
        // constructor other than the AllProductsView one.
        return Preconditions.checkNotNull(
                instance.provideAllProductsView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
