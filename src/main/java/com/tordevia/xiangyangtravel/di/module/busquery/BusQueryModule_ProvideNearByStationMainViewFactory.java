/*
 * Supplies the NearByStationMainView kept in a BusQueryModule as a Dagger Factory. get() and the
 * static proxy read provideNearByStationMainView and pass it through Preconditions.checkNotNull.
 * Any module built with a different view constructor holds null here, so the call throws
 * NullPointerException.
 */
package com.tordevia.xiangyangtravel.di.module.busquery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;

public final class BusQueryModule_ProvideNearByStationMainViewFactory implements Factory<BusQueryContract.NearByStationMainView> {
  private final BusQueryModule module;

  public BusQueryModule_ProvideNearByStationMainViewFactory(BusQueryModule module) {
    this.module = module;
  }

  public static BusQueryModule_ProvideNearByStationMainViewFactory create(BusQueryModule module) {
    return new BusQueryModule_ProvideNearByStationMainViewFactory(module);
  }

  /**
   * Static form of get() for callers that already hold the module instance.
   */
  public static BusQueryContract.NearByStationMainView proxyProvideNearByStationMainView(
      BusQueryModule instance) {
    return Preconditions.checkNotNull(instance.provideNearByStationMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BusQueryContract.NearByStationMainView get() {
    return Preconditions.checkNotNull(module.provideNearByStationMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
