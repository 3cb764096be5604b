/*
 * Supplies the BusSectionView held by a BusQueryModule as a Dagger Factory. get() and the static
 * proxy call provideBusSectionView and pass the value through Preconditions.checkNotNull. They
 * throw NullPointerException unless the module was made with the BusSectionView constructor.
 */
package com.tordevia.xiangyangtravel.di.module.busquery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;

public final class BusQueryModule_ProvideBusSectionViewFactory implements Factory<BusQueryContract.BusSectionView> {
  private final BusQueryModule module;

  public BusQueryModule_ProvideBusSectionViewFactory(BusQueryModule module) {
    this.module = module;
  }

  public static BusQueryModule_ProvideBusSectionViewFactory create(BusQueryModule module) {
    return new BusQueryModule_ProvideBusSectionViewFactory(module);
  }

  /**
   * Static version of get() for callers that already hold the module.
   */
  public static BusQueryContract.BusSectionView proxyProvideBusSectionView(BusQueryModule instance) {
    return Preconditions.checkNotNull(instance.provideBusSectionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BusQueryContract.BusSectionView get() {
    return Preconditions.checkNotNull(module.provideBusSectionView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
