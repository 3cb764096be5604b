/*
 * Builds BusQueryContract.Model values for Dagger. get() takes a BusQueryModel from modelProvider,
 * passes it through the module's provideBusQueryModel and checks the result with
 * Preconditions.checkNotNull, which throws NullPointerException on null. Because the module
 * returns its argument unchanged, the result does not depend on which view constructor made the
 * module.
 */
package com.tordevia.xiangyangtravel.di.module.busquery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusQueryContract;
import com.tordevia.xiangyangtravel.mvp.model.busquery.BusQueryModel;

import javax.inject.Provider;

public final class BusQueryModule_ProvideBusQueryModelFactory implements Factory<BusQueryContract.Model> {
  private final BusQueryModule module;

  /**
   * Queried on each get(); whether the models are shared or new depends on how this provider was
   * built.
   */
  private final Provider<BusQueryModel> modelProvider;

  public BusQueryModule_ProvideBusQueryModelFactory(BusQueryModule module,
      Provider<BusQueryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static BusQueryModule_ProvideBusQueryModelFactory create(BusQueryModule module,
      Provider<BusQueryModel> modelProvider) {
    return new BusQueryModule_ProvideBusQueryModelFactory(module, modelProvider);
  }

  /**
   * Uses a model the caller already has instead of modelProvider.
   */
  public static BusQueryContract.Model proxyProvideBusQueryModel(BusQueryModule instance,
      BusQueryModel model) {
    return Preconditions.checkNotNull(instance.provideBusQueryModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BusQueryContract.Model get() {
    return Preconditions.checkNotNull(module.provideBusQueryModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
