/*
 * Supplies the TravelGoQuery contract's View, which is the view given to the TravelGoQueryModule
 * constructor. Being in the same package lets it call that package-private provide method.
 */
package com.tordevia.xiangyangtravel.di.module.busquery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.travelgo.TravelGoQueryContract;

public final class TravelGoQueryModule_ProvideTravelGoQueryViewFactory implements Factory<TravelGoQueryContract.View> {
  private final TravelGoQueryModule module;

  public TravelGoQueryModule_ProvideTravelGoQueryViewFactory(TravelGoQueryModule module) {
    this.module = module;
  }

  @Override
  public TravelGoQueryContract.View get() {
    // A null view stored at construction is only caught here, as a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTravelGoQueryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TravelGoQueryModule_ProvideTravelGoQueryViewFactory create(TravelGoQueryModule module) {
    return new TravelGoQueryModule_ProvideTravelGoQueryViewFactory(module);
  }
}
