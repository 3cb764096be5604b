/*
 * Supplies the CollectionLineMainView held by a BusQueryModule as a Dagger Factory, reading it
 * through provideFavoriteMainView. get() and the static proxy both apply
 * Preconditions.checkNotNull, so they throw NullPointerException unless the module was built with
 * the CollectionLineMainView constructor.
 */
package com.tordevia.xiangyangtravel.di.module.busquery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;

public final class BusQueryModule_ProvideFavoriteMainViewFactory implements Factory<BusQueryContract.CollectionLineMainView> {
  private final BusQueryModule module;

  public BusQueryModule_ProvideFavoriteMainViewFactory(BusQueryModule module) {
    this.module = module;
  }

  public static BusQueryModule_ProvideFavoriteMainViewFactory create(BusQueryModule module) {
    return new BusQueryModule_ProvideFavoriteMainViewFactory(module);
  }

  /**
   * Same lookup and null check as get(), without building a factory object.
   */
  public static BusQueryContract.CollectionLineMainView proxyProvideFavoriteMainView(
      BusQueryModule instance) {
    return Preconditions.checkNotNull(instance.provideFavoriteMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BusQueryContract.CollectionLineMainView get() {
    return Preconditions.checkNotNull(module.provideFavoriteMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
