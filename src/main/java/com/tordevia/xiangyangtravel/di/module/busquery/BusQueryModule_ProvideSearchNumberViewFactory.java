/*
 * Supplies the SearchNumberView held by a BusQueryModule as a Dagger Factory. get() and the static
 * proxy read provideSearchNumberView and check it with Preconditions.checkNotNull. A module made
 * with any other view constructor returns null here, so the call throws NullPointerException.
 */
package com.tordevia.xiangyangtravel.di.module.busquery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;

public final class BusQueryModule_ProvideSearchNumberViewFactory implements Factory<BusQueryContract.SearchNumberView> {
  private final BusQueryModule module;

  public BusQueryModule_ProvideSearchNumberViewFactory(BusQueryModule module) {
    this.module = module;
  }

  public static BusQueryModule_ProvideSearchNumberViewFactory create(BusQueryModule module) {
    return new BusQueryModule_ProvideSearchNumberViewFactory(module);
  }

  /**
   * Static route with the same check, for callers that already hold the module.
   */
  public static BusQueryContract.SearchNumberView proxyProvideSearchNumberView(BusQueryModule instance) {
    return Preconditions.checkNotNull(instance.provideSearchNumberView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BusQueryContract.SearchNumberView get() {
    return Preconditions.checkNotNull(module.provideSearchNumberView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
