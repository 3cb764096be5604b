/*
 * Dagger Factory that produces TaxiCardActivityContract.Model. On each get it asks its provider
 * for a TaxiCardActivityModel, passes it through the module, and rejects a null result.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.taxicard.TaxiCardActivityContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc.taxicard.TaxiCardActivityModel;

import javax.inject.Provider;

public final class TaxiCardActivityModule_ProvideTaxiCardActivityModelFactory implements Factory<TaxiCardActivityContract.Model> {
  private final TaxiCardActivityModule module;

  /**
   * Held as a Provider rather than an instance, so the model is obtained at get time, not when the
   * factory is created.
   */
  private final Provider<TaxiCardActivityModel> modelProvider;

  public TaxiCardActivityModule_ProvideTaxiCardActivityModelFactory(
      TaxiCardActivityModule module, Provider<TaxiCardActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static TaxiCardActivityModule_ProvideTaxiCardActivityModelFactory create(
      TaxiCardActivityModule module, Provider<TaxiCardActivityModel> modelProvider) {
    return new TaxiCardActivityModule_ProvideTaxiCardActivityModelFactory(module, modelProvider);
  }

  /**
   * Takes a ready module and model, bypassing the provider, and applies the same non-null check as
   * get.
   */
  public static TaxiCardActivityContract.Model proxyProvideTaxiCardActivityModel(
      TaxiCardActivityModule instance, TaxiCardActivityModel model) {
    return Preconditions.checkNotNull(
        instance.provideTaxiCardActivityModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TaxiCardActivityContract.Model get() {
    // A null coming back from the module ends in a NullPointerException here rather than a null
    // injection.
    return Preconditions.checkNotNull(
        module.provideTaxiCardActivityModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
