/*
 * Supplies the TravelPlansa contract's Model. get() takes a TravelPlansaModel from the provider
 * and passes it through TravelPlansaModule.provideTravelPlansaModel, which returns it unchanged as
 * the contract interface.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.TravelPlansaContract;
import com.tordevia.xiangyangtravel.mvp.model.TravelPlansaModel;

import javax.inject.Provider;

public final class TravelPlansaModule_ProvideTravelPlansaModelFactory implements Factory<TravelPlansaContract.Model> {
  private final TravelPlansaModule module;

  private final Provider<TravelPlansaModel> modelProvider;

  public TravelPlansaModule_ProvideTravelPlansaModelFactory(TravelPlansaModule module,
      Provider<TravelPlansaModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Static entry point that builds the same factory as the constructor.
   */
  public static TravelPlansaModule_ProvideTravelPlansaModelFactory create(TravelPlansaModule module,
      Provider<TravelPlansaModel> modelProvider) {
    return new TravelPlansaModule_ProvideTravelPlansaModelFactory(module, modelProvider);
  }

  @Override
  public TravelPlansaContract.Model get() {
    // The provider is asked on every call, so whether the model is shared depends on its scope. A
    // null model throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideTravelPlansaModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
