/*
 * Supplies the BusQueryMainView held by a BusQueryModule as a Dagger Factory. get() and the static
 * proxy read provideBusQueryMainView and reject null through Preconditions.checkNotNull. That
 * makes them throw NullPointerException for any module not created with the BusQueryMainView
 * constructor.
 */
package com.tordevia.xiangyangtravel.di.module.busquery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;

public final class BusQueryModule_ProvideBusQueryMainViewFactory implements Factory<BusQueryContract.BusQueryMainView> {
  private final BusQueryModule module;

  public BusQueryModule_ProvideBusQueryMainViewFactory(BusQueryModule module) {
    this.module = module;
  }

  public static BusQueryModule_ProvideBusQueryMainViewFactory create(BusQueryModule module) {
    return new BusQueryModule_ProvideBusQueryMainViewFactory(module);
  }

  /**
   * Static form of get(), with the same null check, for callers holding the module.
   */
  public static BusQueryContract.BusQueryMainView proxyProvideBusQueryMainView(
      BusQueryModule instance) {
    return Preconditions.checkNotNull(instance.provideBusQueryMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BusQueryContract.BusQueryMainView get() {
    return Preconditions.checkNotNull(module.provideBusQueryMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
