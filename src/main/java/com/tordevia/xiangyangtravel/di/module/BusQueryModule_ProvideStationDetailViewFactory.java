/*
 * Supplies the StationDetailView held by a BusQueryModule, and succeeds only when that module was
 * built with the StationDetailView constructor.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.BusQueryContract;

public final class BusQueryModule_ProvideStationDetailViewFactory
        implements Factory<BusQueryContract.StationDetailView> {
      private final BusQueryModule module;

  public BusQueryModule_ProvideStationDetailViewFactory(BusQueryModule module) {
    this.module = module;
  }

  /**
   * Reads the field on every call; with any other constructor it is null, so checkNotNull throws
   * with the shown message instead of returning it.
   */
  @Override
  public BusQueryContract.StationDetailView get() {
    return Preconditions.checkNotNull(
        module.provideStationDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BusQueryModule_ProvideStationDetailViewFactory create(BusQueryModule module) {
    return new BusQueryModule_ProvideStationDetailViewFactory(module);
  }

  /**
   * Static form of get() for a caller already holding the module instance.
   */
  public static BusQueryContract.StationDetailView proxyProvideStationDetailView(
          BusQueryModule instance) {
    return Preconditions.checkNotNull(
            instance.provideStationDetailView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
