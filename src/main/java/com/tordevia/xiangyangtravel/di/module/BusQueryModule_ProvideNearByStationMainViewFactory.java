/*
 * Supplies the NearByStationMainView held by a BusQueryModule, and succeeds only when that module
 * was built with the NearByStationMainView constructor.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.BusQueryContract;

public final class BusQueryModule_ProvideNearByStationMainViewFactory
        implements Factory<BusQueryContract.NearByStationMainView> {
      private final BusQueryModule module;

  public BusQueryModule_ProvideNearByStationMainViewFactory(BusQueryModule module) {
    this.module = module;
  }

  /**
   * Reads the field on every call; a module built through any of the other six constructors leaves
   * it null, so checkNotNull throws with the shown message.
   */
  @Override
  public BusQueryContract.NearByStationMainView get() {
    return Preconditions.checkNotNull(
        module.provideNearByStationMainView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BusQueryModule_ProvideNearByStationMainViewFactory create(BusQueryModule module) {
    return new BusQueryModule_ProvideNearByStationMainViewFactory(module);
  }

  /**
   * Static form of get() for a caller that holds the module instance.
   */
  public static BusQueryContract.NearByStationMainView proxyProvideNearByStationMainView(
          BusQueryModule instance) {
    return Preconditions.checkNotNull(
            instance.provideNearByStationMainView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
