/*
 * Supplies the StationMapNearBy contract's View by asking
 * StationMapNearByModule.provideStationMapNearByView on every get(). Nothing is cached in this
 * factory.
 */
package com.tordevia.xiangyangtravel.di.module.busquery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.StationMapNearByContract;

public final class StationMapNearByModule_ProvideStationMapNearByViewFactory implements Factory<StationMapNearByContract.View> {
  private final StationMapNearByModule module;

  public StationMapNearByModule_ProvideStationMapNearByViewFactory(StationMapNearByModule module) {
    this.module = module;
  }

  /**
   * Static entry point that builds the same factory as the constructor.
   */
  public static StationMapNearByModule_ProvideStationMapNearByViewFactory create(
      StationMapNearByModule module) {
    return new StationMapNearByModule_ProvideStationMapNearByViewFactory(module);
  }

  @Override
  public StationMapNearByContract.View get() {
    // A null from the module is not returned; it throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideStationMapNearByView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
