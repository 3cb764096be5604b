/*
 * Supplies the BusLineInfoView held by a BusQueryModule, and succeeds only when that module was
 * built with the BusLineInfoView constructor.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.BusQueryContract;

public final class BusQueryModule_ProvideBusLineInfoViewFactory
        implements Factory<BusQueryContract.BusLineInfoView> {
      private final BusQueryModule module;

  public BusQueryModule_ProvideBusLineInfoViewFactory(BusQueryModule module) {
    this.module = module;
  }

  /**
   * Reads the module's field on every call; a module built through any other constructor yields
   * null here, which checkNotNull turns into a thrown error.
   */
  @Override
  public BusQueryContract.BusLineInfoView get() {
    return Preconditions.checkNotNull(
        module.provideBusLineInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BusQueryModule_ProvideBusLineInfoViewFactory create(BusQueryModule module) {
    return new BusQueryModule_ProvideBusLineInfoViewFactory(module);
  }

  /**
   * Static form of get() for a caller that holds the module directly.
   */
  public static BusQueryContract.BusLineInfoView proxyProvideBusLineInfoView(BusQueryModule instance) {
    return Preconditions.checkNotNull(instance.provideBusLineInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
