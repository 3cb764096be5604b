/*
 * Supplies BusRoutingContract.Model on demand by taking a BusRoutingModel from the stored provider
 * and passing it through BusRoutingModule.provideBusRoutingModel. The module returns its argument
 * unchanged, so get() yields whatever object the provider returns, new or shared as that provider
 * decides. Both get() and the static proxy turn a null result into a NullPointerException carrying
 * the fixed message.
 */
package com.tordevia.xiangyangtravel.di.module.travel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.BusRoutingContract;
import com.tordevia.xiangyangtravel.mvp.model.travel.BusRoutingModel;

import javax.inject.Provider;

public final class BusRoutingModule_ProvideBusRoutingModelFactory implements Factory<BusRoutingContract.Model> {

  private final BusRoutingModule module;
  /**
   * Queried again on every get(); this factory caches nothing itself.
   */
  private final Provider<BusRoutingModel> modelProvider;

  public BusRoutingModule_ProvideBusRoutingModelFactory(
      BusRoutingModule module, Provider<BusRoutingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BusRoutingContract.Model get() {
    // The provider is called first, then the module method; a null from either ends here as a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBusRoutingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; both arguments are stored without any null check.
   */
  public static BusRoutingModule_ProvideBusRoutingModelFactory create(
      BusRoutingModule module, Provider<BusRoutingModel> modelProvider) {
    return new BusRoutingModule_ProvideBusRoutingModelFactory(module, modelProvider);
  }

  /** Proxies {@link BusRoutingModule#provideBusRoutingModel(BusRoutingModel)}. */
  public static BusRoutingContract.Model proxyProvideBusRoutingModel(
      BusRoutingModule instance, BusRoutingModel model) {
    // Same check as get(), but for a model the caller already holds instead of one taken from the
    // provider.
    return Preconditions.checkNotNull(
        instance.provideBusRoutingModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
