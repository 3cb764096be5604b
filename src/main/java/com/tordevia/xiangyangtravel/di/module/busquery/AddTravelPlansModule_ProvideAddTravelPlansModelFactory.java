/*
 * Builds AddTravelPlansContract.Model values for Dagger. get() asks modelProvider for an
 * AddTravelPlansModel, hands it to the module's provideAddTravelPlansModel, and rejects a null
 * result through Preconditions.checkNotNull, which throws NullPointerException. The static proxy
 * runs the same check on a model the caller already has.
 */
package com.tordevia.xiangyangtravel.di.module.busquery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.busquery.AddTravelPlansContract;
import com.tordevia.xiangyangtravel.mvp.model.busquery.AddTravelPlansModel;

import javax.inject.Provider;

public final class AddTravelPlansModule_ProvideAddTravelPlansModelFactory implements Factory<AddTravelPlansContract.Model> {
  private final AddTravelPlansModule module;

  /**
   * Pulled on every get(); whether each call yields a fresh model depends on how this provider was
   * built.
   */
  private final Provider<AddTravelPlansModel> modelProvider;

  public AddTravelPlansModule_ProvideAddTravelPlansModelFactory(AddTravelPlansModule module,
      Provider<AddTravelPlansModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static AddTravelPlansModule_ProvideAddTravelPlansModelFactory create(
      AddTravelPlansModule module, Provider<AddTravelPlansModel> modelProvider) {
    return new AddTravelPlansModule_ProvideAddTravelPlansModelFactory(module, modelProvider);
  }

  /**
   * Skips modelProvider entirely, so the caller is responsible for supplying the model instance.
   */
  public static AddTravelPlansContract.Model proxyProvideAddTravelPlansModel(
      AddTravelPlansModule instance, AddTravelPlansModel model) {
    return Preconditions.checkNotNull(instance.provideAddTravelPlansModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AddTravelPlansContract.Model get() {
    return Preconditions.checkNotNull(module.provideAddTravelPlansModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
