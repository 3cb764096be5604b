/*
 * Supplies the TravelGoTopUpContract.View binding by returning whatever the module's
 * provideTravelGoTopUpView gives, null-checked, with no caching in between.
 */
package com.tordevia.xiangyangtravel.di.module.busquery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.travelgo.TravelGoTopUpContract;

public final class TravelGoTopUpModule_ProvideTravelGoTopUpViewFactory implements Factory<TravelGoTopUpContract.View> {
  private final TravelGoTopUpModule module;

  public TravelGoTopUpModule_ProvideTravelGoTopUpViewFactory(TravelGoTopUpModule module) {
    this.module = module;
  }

  @Override
  public TravelGoTopUpContract.View get() {
    // A null from the module throws NullPointerException with the message below, so the view
    // binding is never null.
    return Preconditions.checkNotNull(
        module.provideTravelGoTopUpView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation hook for the injection code; it only wraps the module.
   */
  public static TravelGoTopUpModule_ProvideTravelGoTopUpViewFactory create(TravelGoTopUpModule module) {
    return new TravelGoTopUpModule_ProvideTravelGoTopUpViewFactory(module);
  }
}
