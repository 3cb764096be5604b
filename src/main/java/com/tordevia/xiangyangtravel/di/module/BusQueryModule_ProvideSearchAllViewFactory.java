/*
 * Supplies the SearchAllView held by a BusQueryModule, and succeeds only when that module was
 * built with the SearchAllView constructor.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.BusQueryContract;

public final class BusQueryModule_ProvideSearchAllViewFactory
        implements Factory<BusQueryContract.SearchAllView> {
      private final BusQueryModule module;

  public BusQueryModule_ProvideSearchAllViewFactory(BusQueryModule module) {
    this.module = module;
  }

  /**
   * Reads the field on every call; any other constructor leaves it null, which makes checkNotNull
   * throw with the shown message.
   */
  @Override
  public BusQueryContract.SearchAllView get() {
    return Preconditions.checkNotNull(
        module.provideSearchAllView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BusQueryModule_ProvideSearchAllViewFactory create(BusQueryModule module) {
    return new BusQueryModule_ProvideSearchAllViewFactory(module);
  }

  /**
   * Static form of get() for a caller holding the module directly.
   */
  public static BusQueryContract.SearchAllView proxyProvideSearchAllView(BusQueryModule instance) {
    return Preconditions.checkNotNull(instance.provideSearchAllView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
