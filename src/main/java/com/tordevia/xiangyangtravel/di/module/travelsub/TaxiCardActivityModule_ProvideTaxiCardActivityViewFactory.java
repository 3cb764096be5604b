/*
 * Dagger Factory returning the TaxiCardActivityContract.View that TaxiCardActivityModule received
 * in its constructor. Its null check throws a NullPointerException instead of injecting null.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardActivityContract;

public final class TaxiCardActivityModule_ProvideTaxiCardActivityViewFactory implements Factory<TaxiCardActivityContract.View> {
  private final TaxiCardActivityModule module;

  public TaxiCardActivityModule_ProvideTaxiCardActivityViewFactory(TaxiCardActivityModule module) {
    this.module = module;
  }

  /**
   * Static creator taking only the module, since the view needs no provider.
   */
  public static TaxiCardActivityModule_ProvideTaxiCardActivityViewFactory create(
      TaxiCardActivityModule module) {
    return new TaxiCardActivityModule_ProvideTaxiCardActivityViewFactory(module);
  }

  /**
   * Static form of get for a module held directly, with the same null check.
   */
  public static TaxiCardActivityContract.View proxyProvideTaxiCardActivityView(
      TaxiCardActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTaxiCardActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TaxiCardActivityContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTaxiCardActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
