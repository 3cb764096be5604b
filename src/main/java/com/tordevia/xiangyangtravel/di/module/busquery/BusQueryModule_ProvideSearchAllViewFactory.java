/*
 * Supplies the SearchAllView stored in a BusQueryModule as a Dagger Factory. get() and the static
 * proxy both call provideSearchAllView and reject null through Preconditions.checkNotNull. They
 * throw NullPointerException unless the module came from the SearchAllView constructor.
 */
package com.tordevia.xiangyangtravel.di.module.busquery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;

public final class BusQueryModule_ProvideSearchAllViewFactory implements Factory<BusQueryContract.SearchAllView> {
  private final BusQueryModule module;

  public BusQueryModule_ProvideSearchAllViewFactory(BusQueryModule module) {
    this.module = module;
  }

  public static BusQueryModule_ProvideSearchAllViewFactory create(BusQueryModule module) {
    return new BusQueryModule_ProvideSearchAllViewFactory(module);
  }

  /**
   * Static form of get() for callers holding the module.
   */
  public static BusQueryContract.SearchAllView proxyProvideSearchAllView(BusQueryModule instance) {
    return Preconditions.checkNotNull(instance.provideSearchAllView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BusQueryContract.SearchAllView get() {
    return Preconditions.checkNotNull(module.provideSearchAllView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
