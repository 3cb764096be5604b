/*
 * Supplies the BusLineInfoMapView stored in a BusQueryModule as a Dagger Factory. get() and the
 * static proxy both read provideBusLineInfoMapView and pass the result through
 * Preconditions.checkNotNull. They therefore throw NullPointerException unless the module was
 * built with the BusLineInfoMapView constructor.
 */
package com.tordevia.xiangyangtravel.di.module.busquery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;

public final class BusQueryModule_ProvideBusLineInfoMapViewFactory implements Factory<BusQueryContract.BusLineInfoMapView> {
  private final BusQueryModule module;

  public BusQueryModule_ProvideBusLineInfoMapViewFactory(BusQueryModule module) {
    this.module = module;
  }

  public static BusQueryModule_ProvideBusLineInfoMapViewFactory create(BusQueryModule module) {
    return new BusQueryModule_ProvideBusLineInfoMapViewFactory(module);
  }

  /**
   * Lets a caller holding the module skip building a factory; the null check matches get().
   */
  public static BusQueryContract.BusLineInfoMapView proxyProvideBusLineInfoMapView(
      BusQueryModule instance) {
    return Preconditions.checkNotNull(instance.provideBusLineInfoMapView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BusQueryContract.BusLineInfoMapView get() {
    return Preconditions.checkNotNull(module.provideBusLineInfoMapView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
