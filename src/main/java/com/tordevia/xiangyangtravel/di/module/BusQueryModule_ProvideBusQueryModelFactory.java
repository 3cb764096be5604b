package com.tordevia.xiangyangtravel.di.module;

import b.a.b_2;
import b.a.e;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.BusQueryContract;
import com.tordevia.xiangyangtravel.mvp.model.BusQueryModel;

import javax.a.a_2;

public final class BusQueryModule_ProvideBusQueryModelFactory
        implements b_2<BusQueryContract.Model> {
      private final BusQueryModule module;
  private final a_2<BusQueryModel> modelProvider;

  public BusQueryModule_ProvideBusQueryModelFactory(
          BusQueryModule module, a_2<BusQueryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Asks modelProvider again on every call; works whichever view constructor built the module.
   */
  @Override
  public BusQueryContract.Model get() {
    return e.a(
        module.provideBusQueryModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; the module passed in is shared, not copied.
   */
  public static BusQueryModule_ProvideBusQueryModelFactory create(
          BusQueryModule module, a_2<BusQueryModel> modelProvider) {
    return new BusQueryModule_ProvideBusQueryModelFactory(module, modelProvider);
  }

  /**
   * Same result as get(), but the caller supplies the model and no provider is used.
   */
  public static BusQueryContract.Model proxyProvideBusQueryModel(
          BusQueryModule instance, BusQueryModel model) {
    return e.a(
            instance.provideBusQueryModel(model),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
