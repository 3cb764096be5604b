/*
 * Supplies the TravelPlansa contract's View, which is the view stored by the TravelPlansaModule
 * constructor.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.TravelPlansaContract;

public final class TravelPlansaModule_ProvideTravelPlansaViewFactory implements Factory<TravelPlansaContract.View> {
  private final TravelPlansaModule module;

  public TravelPlansaModule_ProvideTravelPlansaViewFactory(TravelPlansaModule module) {
    this.module = module;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static TravelPlansaModule_ProvideTravelPlansaViewFactory create(TravelPlansaModule module) {
    return new TravelPlansaModule_ProvideTravelPlansaViewFactory(module);
  }

  @Override
  public TravelPlansaContract.View get() {
    // A null view given at construction is only caught here, as a NullPointerException.
    return Preconditions.checkNotNull(module.provideTravelPlansaView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
