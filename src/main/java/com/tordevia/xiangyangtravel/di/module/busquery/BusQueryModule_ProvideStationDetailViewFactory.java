/*
 * Supplies the StationDetailView kept in a BusQueryModule as a Dagger Factory. get() and the
 * static proxy both call provideStationDetailView and pass it through Preconditions.checkNotNull.
 * They throw NullPointerException unless the module was built with the StationDetailView
 * constructor.
 */
package com.tordevia.xiangyangtravel.di.module.busquery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;

public final class BusQueryModule_ProvideStationDetailViewFactory implements Factory<BusQueryContract.StationDetailView> {
  private final BusQueryModule module;

  public BusQueryModule_ProvideStationDetailViewFactory(BusQueryModule module) {
    this.module = module;
  }

  public static BusQueryModule_ProvideStationDetailViewFactory create(BusQueryModule module) {
    return new BusQueryModule_ProvideStationDetailViewFactory(module);
  }

  /**
   * Static version of get() that needs no factory object.
   */
  public static BusQueryContract.StationDetailView proxyProvideStationDetailView(
      BusQueryModule instance) {
    return Preconditions.checkNotNull(instance.provideStationDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BusQueryContract.StationDetailView get() {
    return Preconditions.checkNotNull(module.provideStationDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
