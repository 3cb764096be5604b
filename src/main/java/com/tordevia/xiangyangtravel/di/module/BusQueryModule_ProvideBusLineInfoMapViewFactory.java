package com.tordevia.xiangyangtravel.di.module;

import b.a.b_2;
import b.a.e;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.BusQueryContract;

public final class BusQueryModule_ProvideBusLineInfoMapViewFactory
        implements b_2<BusQueryContract.BusLineInfoMapView> {
      private final BusQueryModule module;

  public BusQueryModule_ProvideBusLineInfoMapViewFactory(BusQueryModule module) {
    this.module = module;
  }

  /**
   * Yields a view only if the module was built with a BusLineInfoMapView; otherwise the module
   * returns null, the case the message names.
   */
  @Override
  public BusQueryContract.BusLineInfoMapView get() {
    return e.a(
        module.provideBusLineInfoMapView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BusQueryModule_ProvideBusLineInfoMapViewFactory create(BusQueryModule module) {
    return new BusQueryModule_ProvideBusLineInfoMapViewFactory(module);
  }

  /**
   * Static form of get() for callers that hold the module directly.
   */
  public static BusQueryContract.BusLineInfoMapView proxyProvideBusLineInfoMapView(
          BusQueryModule instance) {
    return e.a(
            instance.provideBusLineInfoMapView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
