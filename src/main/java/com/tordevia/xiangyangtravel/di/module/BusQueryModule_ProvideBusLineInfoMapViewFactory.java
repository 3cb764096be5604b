/*
 * Supplies the BusLineInfoMapView held by a BusQueryModule, and succeeds only when that module was
 * built with the BusLineInfoMapView constructor.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.BusQueryContract;

public final class BusQueryModule_ProvideBusLineInfoMapViewFactory
        implements Factory<BusQueryContract.BusLineInfoMapView> {
      private final BusQueryModule module;

  public BusQueryModule_ProvideBusLineInfoMapViewFactory(BusQueryModule module) {
    this.module = module;
  }

  /**
   * Asks the module on every call; any other constructor leaves the field null, so checkNotNull
   * throws with the shown message.
   */
  @Override
  public BusQueryContract.BusLineInfoMapView get() {
    return Preconditions.checkNotNull(
        module.provideBusLineInfoMapView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BusQueryModule_ProvideBusLineInfoMapViewFactory create(BusQueryModule module) {
    return new BusQueryModule_ProvideBusLineInfoMapViewFactory(module);
  }

  /**
   * Static form of get() for a caller already holding the module, with the same null check.
   */
  public static BusQueryContract.BusLineInfoMapView proxyProvideBusLineInfoMapView(
          BusQueryModule instance) {
    return Preconditions.checkNotNull(
            instance.provideBusLineInfoMapView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
