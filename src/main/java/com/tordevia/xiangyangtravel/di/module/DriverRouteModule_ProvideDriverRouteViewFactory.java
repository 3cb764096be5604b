/*
 * Supplies the driver-route contract's View, which is whatever view the DriverRouteModule was
 * constructed with.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.DriverRouteContract;

public final class DriverRouteModule_ProvideDriverRouteViewFactory implements Factory<DriverRouteContract.View> {
    private final DriverRouteModule module;

    public DriverRouteModule_ProvideDriverRouteViewFactory(DriverRouteModule module) {
        this.module = module;
    }

    @Override
    public DriverRouteContract.View get() {
        // The module is read on each call. A null view stored at construction surfaces only now,
        // as a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideDriverRouteView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static DriverRouteModule_ProvideDriverRouteViewFactory create(DriverRouteModule module) {
        return new DriverRouteModule_ProvideDriverRouteViewFactory(module);
    }
}
