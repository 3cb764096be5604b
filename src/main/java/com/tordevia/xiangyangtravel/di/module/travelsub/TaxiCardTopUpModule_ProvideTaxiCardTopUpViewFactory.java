/*
 * Dagger Factory returning the TaxiCardTopUpContract.View stored in a TaxiCardTopUpModule. It
 * throws a NullPointerException with the given message if that view is null.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardTopUpContract;

public final class TaxiCardTopUpModule_ProvideTaxiCardTopUpViewFactory implements Factory<TaxiCardTopUpContract.View> {
  private final TaxiCardTopUpModule module;

  public TaxiCardTopUpModule_ProvideTaxiCardTopUpViewFactory(TaxiCardTopUpModule module) {
    this.module = module;
  }

  public static TaxiCardTopUpModule_ProvideTaxiCardTopUpViewFactory create(
      TaxiCardTopUpModule module) {
    return new TaxiCardTopUpModule_ProvideTaxiCardTopUpViewFactory(module);
  }

  /**
   * Static version of get that takes the module as an argument instead of using the stored field.
   */
  public static TaxiCardTopUpContract.View proxyProvideTaxiCardTopUpView(
      TaxiCardTopUpModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTaxiCardTopUpView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TaxiCardTopUpContract.View get() {
    // Each call returns the module's single stored view, so every injection from one module shares
    // it.
    return Preconditions.checkNotNull(
        module.provideTaxiCardTopUpView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
