/*
 * Gives a Dagger graph the bid-address view stored in a UserAddressModule; get delegates to the
 * static proxy, which reads the module's field through provideBidAddressView.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.AddressManagerContract;

public final class UserAddressModule_ProvideBidAddressViewFactory implements Factory<AddressManagerContract.BidAddressView> {
    private final UserAddressModule module;

    public UserAddressModule_ProvideBidAddressViewFactory(UserAddressModule module) {
        this.module = module;
    }

    @Override
    public AddressManagerContract.BidAddressView get() {
        return proxyProvideBidAddressView(module);
    }

    public static UserAddressModule_ProvideBidAddressViewFactory create(UserAddressModule module) {
        return new UserAddressModule_ProvideBidAddressViewFactory(module);
    }

    public static AddressManagerContract.BidAddressView proxyProvideBidAddressView(UserAddressModule instance) {
        // A module built with a null view makes this throw a NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(
                instance.provideBidAddressView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
