/*
 * Supplies the CollectionLineMainView from a BusQueryModule; the view is non-null only when the
 * module was built with the CollectionLineMainView constructor.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.BusQueryContract;

public final class BusQueryModule_ProvideFavoriteMainViewFactory
        implements Factory<BusQueryContract.CollectionLineMainView> {
      private final BusQueryModule module;

  public BusQueryModule_ProvideFavoriteMainViewFactory(BusQueryModule module) {
    this.module = module;
  }

  /**
   * Calls provideFavoriteMainView on every request; if another constructor built the module, the
   * result is null and checkNotNull throws with the shown message.
   */
  @Override
  public BusQueryContract.CollectionLineMainView get() {
    return Preconditions.checkNotNull(
        module.provideFavoriteMainView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BusQueryModule_ProvideFavoriteMainViewFactory create(BusQueryModule module) {
    return new BusQueryModule_ProvideFavoriteMainViewFactory(module);
  }

  /**
   * Static form of get() for a caller that already holds the module instance.
   */
  public static BusQueryContract.CollectionLineMainView proxyProvideFavoriteMainView(
          BusQueryModule instance) {
    return Preconditions.checkNotNull(
            instance.provideFavoriteMainView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
