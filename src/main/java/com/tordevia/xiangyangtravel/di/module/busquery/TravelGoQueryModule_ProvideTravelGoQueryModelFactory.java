/*
 * Supplies the TravelGoQuery contract's Model. get() takes a TravelGoQueryModel from the provider
 * and passes it through TravelGoQueryModule.provideTravelGoQueryModel, which returns the same
 * object as the contract interface. It sits in the module's package because the provide methods it
 * calls are package-private.
 */
package com.tordevia.xiangyangtravel.di.module.busquery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.nfc.travelgo.TravelGoQueryContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc.TravelGoQueryModel;

import javax.inject.Provider;

public final class TravelGoQueryModule_ProvideTravelGoQueryModelFactory implements Factory<TravelGoQueryContract.Model> {
  private final TravelGoQueryModule module;

  private final Provider<TravelGoQueryModel> modelProvider;

  public TravelGoQueryModule_ProvideTravelGoQueryModelFactory(TravelGoQueryModule module, Provider<TravelGoQueryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TravelGoQueryContract.Model get() {
    // The provider is asked on every call, so whether the model is shared depends on its scope. A
    // null model throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTravelGoQueryModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TravelGoQueryModule_ProvideTravelGoQueryModelFactory create(
      TravelGoQueryModule module, Provider<TravelGoQueryModel> modelProvider) {
    return new TravelGoQueryModule_ProvideTravelGoQueryModelFactory(module, modelProvider);
  }
}
