/*
 * Builds StationMapNearByContract.Model values for Dagger. get() obtains a StationMapNearByModel
 * from modelProvider, passes it to the module's provideStationMapNearByModel and checks the result
 * with Preconditions.checkNotNull, which throws NullPointerException when it is null. The static
 * proxy applies the same provide-and-check steps to a model the caller already has.
 */
package com.tordevia.xiangyangtravel.di.module.busquery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.StationMapNearByContract;
import com.tordevia.xiangyangtravel.mvp.model.busquery.StationMapNearByModel;

import javax.inject.Provider;

public final class StationMapNearByModule_ProvideStationMapNearByModelFactory implements Factory<StationMapNearByContract.Model> {
  private final StationMapNearByModule module;

  /**
   * Asked for a model on every get(); whether instances repeat depends on how this provider was
   * set up.
   */
  private final Provider<StationMapNearByModel> modelProvider;

  public StationMapNearByModule_ProvideStationMapNearByModelFactory(
      StationMapNearByModule module, Provider<StationMapNearByModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static StationMapNearByModule_ProvideStationMapNearByModelFactory create(
      StationMapNearByModule module, Provider<StationMapNearByModel> modelProvider) {
    return new StationMapNearByModule_ProvideStationMapNearByModelFactory(module, modelProvider);
  }

  /**
   * Bypasses modelProvider, so the caller is responsible for creating the model instance.
   */
  public static StationMapNearByContract.Model proxyProvideStationMapNearByModel(
      StationMapNearByModule instance, StationMapNearByModel model) {
    return Preconditions.checkNotNull(instance.provideStationMapNearByModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StationMapNearByContract.Model get() {
    return Preconditions.checkNotNull(module.provideStationMapNearByModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
