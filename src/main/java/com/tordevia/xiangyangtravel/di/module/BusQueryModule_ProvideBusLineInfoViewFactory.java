package com.tordevia.xiangyangtravel.di.module;

import b.a.b_2;
import b.a.e;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.BusQueryContract;

public final class BusQueryModule_ProvideBusLineInfoViewFactory
        implements b_2<BusQueryContract.BusLineInfoView> {
      private final BusQueryModule module;

  public BusQueryModule_ProvideBusLineInfoViewFactory(BusQueryModule module) {
    this.module = module;
  }

  /**
   * Yields a view only if the module was built with a BusLineInfoView; otherwise the module
   * returns null, the case the message names.
   */
  @Override
  public BusQueryContract.BusLineInfoView get() {
    return e.a(
        module.provideBusLineInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BusQueryModule_ProvideBusLineInfoViewFactory create(BusQueryModule module) {
    return new BusQueryModule_ProvideBusLineInfoViewFactory(module);
  }

  /**
   * Static form of get() for callers that hold the module directly.
   */
  public static BusQueryContract.BusLineInfoView proxyProvideBusLineInfoView(BusQueryModule instance) {
    return e.a(instance.provideBusLineInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
