/*
 * Supplies the BusQueryMainView held by a BusQueryModule, and succeeds only when that module was
 * built with the BusQueryMainView constructor.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.BusQueryContract;

public final class BusQueryModule_ProvideBusQueryMainViewFactory
        implements Factory<BusQueryContract.BusQueryMainView> {
      private final BusQueryModule module;

  public BusQueryModule_ProvideBusQueryMainViewFactory(BusQueryModule module) {
    this.module = module;
  }

  /**
   * Reads the module's field on every call; with any other constructor the field is null, so
   * checkNotNull throws with the shown message.
   */
  @Override
  public BusQueryContract.BusQueryMainView get() {
    return Preconditions.checkNotNull(
        module.provideBusQueryMainView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BusQueryModule_ProvideBusQueryMainViewFactory create(BusQueryModule module) {
    return new BusQueryModule_ProvideBusQueryMainViewFactory(module);
  }

  /**
   * Static form of get() for a caller that already holds the module instance.
   */
  public static BusQueryContract.BusQueryMainView proxyProvideBusQueryMainView(
          BusQueryModule instance) {
    return Preconditions.checkNotNull(
            instance.provideBusQueryMainView(),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
