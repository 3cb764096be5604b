/*
 * Supplies BusRoutingContract.View by asking the wrapped BusRoutingModule, which returns the view
 * stored at its construction. Every get() therefore yields that same object, and a null stored
 * view makes get() throw NullPointerException.
 */
package com.tordevia.xiangyangtravel.di.module.travel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusRoutingContract;

public final class BusRoutingModule_ProvideBusRoutingViewFactory implements Factory<BusRoutingContract.View> {

  private final BusRoutingModule module;

  public BusRoutingModule_ProvideBusRoutingViewFactory(BusRoutingModule module) {
    this.module = module;
  }

  @Override
  public BusRoutingContract.View get() {
    return Preconditions.checkNotNull(
        module.provideBusRoutingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BusRoutingModule_ProvideBusRoutingViewFactory create(BusRoutingModule module) {
    // Static equivalent of the constructor; the module is stored as given.
    return new BusRoutingModule_ProvideBusRoutingViewFactory(module);
  }

  /** Proxies {@link BusRoutingModule#provideBusRoutingView()}. */
  public static BusRoutingContract.View proxyProvideBusRoutingView(BusRoutingModule instance) {
    // Lets a caller that already holds a module get the view without building a factory; null
    // handling matches get().
    return Preconditions.checkNotNull(
        instance.provideBusRoutingView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
