/*
 * Produces BusQueryContract.Model by drawing a BusQueryModel from its provider and passing it
 * through BusQueryModule.provideBusQueryModel with a null check. Unlike the view factories, it
 * works whichever constructor built the module.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.BusQueryContract;
import com.tordevia.xiangyangtravel.mvp.model.BusQueryModel;

import javax.inject.Provider;

public final class BusQueryModule_ProvideBusQueryModelFactory
        implements Factory<BusQueryContract.Model> {
      private final BusQueryModule module;
  private final Provider<BusQueryModel> modelProvider;

  public BusQueryModule_ProvideBusQueryModelFactory(
          BusQueryModule module, Provider<BusQueryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Draws a model from modelProvider on every call, so that provider decides whether instances are
   * shared; a null result throws with the shown message.
   */
  @Override
  public BusQueryContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideBusQueryModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BusQueryModule_ProvideBusQueryModelFactory create(
          BusQueryModule module, Provider<BusQueryModel> modelProvider) {
    return new BusQueryModule_ProvideBusQueryModelFactory(module, modelProvider);
  }

  /**
   * Same pass-through and check for a caller that supplies the module and the model directly.
   */
  public static BusQueryContract.Model proxyProvideBusQueryModel(
          BusQueryModule instance, BusQueryModel model) {
    return Preconditions.checkNotNull(
            instance.provideBusQueryModel(model),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
