/*
 * Supplies the BusLineInfoView kept in a BusQueryModule as a Dagger Factory. Both get() and the
 * static proxy call provideBusLineInfoView and run Preconditions.checkNotNull on it. A module
 * built with any other view constructor returns null here, so the call throws
 * NullPointerException.
 */
package com.tordevia.xiangyangtravel.di.module.busquery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;

public final class BusQueryModule_ProvideBusLineInfoViewFactory implements Factory<BusQueryContract.BusLineInfoView> {
  private final BusQueryModule module;

  public BusQueryModule_ProvideBusLineInfoViewFactory(BusQueryModule module) {
    this.module = module;
  }

  public static BusQueryModule_ProvideBusLineInfoViewFactory create(BusQueryModule module) {
    return new BusQueryModule_ProvideBusLineInfoViewFactory(module);
  }

  /**
   * Static form of get() for callers that already hold the module.
   */
  public static BusQueryContract.BusLineInfoView proxyProvideBusLineInfoView(BusQueryModule instance) {
    return Preconditions.checkNotNull(instance.provideBusLineInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BusQueryContract.BusLineInfoView get() {
    return Preconditions.checkNotNull(module.provideBusLineInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
