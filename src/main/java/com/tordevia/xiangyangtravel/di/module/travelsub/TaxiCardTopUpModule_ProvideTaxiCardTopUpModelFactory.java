/*
 * Dagger Factory for TaxiCardTopUpContract.Model. The get method asks the provider for a
 * TaxiCardTopUpModel and hands it to TaxiCardTopUpModule.provideTaxiCardTopUpModel. It throws a
 * NullPointerException on a null result.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardTopUpContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc.taxicard.TaxiCardTopUpModel;

import javax.inject.Provider;

public final class TaxiCardTopUpModule_ProvideTaxiCardTopUpModelFactory implements Factory<TaxiCardTopUpContract.Model> {
  private final TaxiCardTopUpModule module;

  private final Provider<TaxiCardTopUpModel> modelProvider;

  public TaxiCardTopUpModule_ProvideTaxiCardTopUpModelFactory(
      TaxiCardTopUpModule module, Provider<TaxiCardTopUpModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Static creator. The factory only stores the module and the provider, so nothing is built until
   * get runs.
   */
  public static TaxiCardTopUpModule_ProvideTaxiCardTopUpModelFactory create(
      TaxiCardTopUpModule module, Provider<TaxiCardTopUpModel> modelProvider) {
    return new TaxiCardTopUpModule_ProvideTaxiCardTopUpModelFactory(module, modelProvider);
  }

  /**
   * For callers holding the module and model directly. Applies the same null check, without the
   * provider.
   */
  public static TaxiCardTopUpContract.Model proxyProvideTaxiCardTopUpModel(
      TaxiCardTopUpModule instance, TaxiCardTopUpModel model) {
    return Preconditions.checkNotNull(
        instance.provideTaxiCardTopUpModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TaxiCardTopUpContract.Model get() {
    // modelProvider.get runs before the module method, so any exception from the provider surfaces
    // here, before the null check.
    return Preconditions.checkNotNull(
        module.provideTaxiCardTopUpModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
