/*
 * Produces AddTravelPlansContract.Model by taking an AddTravelPlansModel from its provider and
 * passing it through the module's provide method, then checks the result for null.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.AddTravelPlansContract;
import com.tordevia.xiangyangtravel.mvp.model.AddTravelPlansModel;

import javax.inject.Provider;

public final class AddTravelPlansModule_ProvideAddTravelPlansModelFactory
        implements Factory<AddTravelPlansContract.Model> {
      private final AddTravelPlansModule module;
  private final Provider<AddTravelPlansModel> modelProvider;

  public AddTravelPlansModule_ProvideAddTravelPlansModelFactory(
          AddTravelPlansModule module, Provider<AddTravelPlansModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Calls modelProvider.get() on every request, so that provider alone decides between a new and a
   * shared model. If the module method returns null, checkNotNull throws with the shown message.
   */
  @Override
  public AddTravelPlansContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAddTravelPlansModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddTravelPlansModule_ProvideAddTravelPlansModelFactory create(
          AddTravelPlansModule module, Provider<AddTravelPlansModel> modelProvider) {
    return new AddTravelPlansModule_ProvideAddTravelPlansModelFactory(module, modelProvider);
  }

  /**
   * Does the same pass-through and null check for a caller that already has both the module and
   * the model, without any provider.
   */
  public static AddTravelPlansContract.Model proxyProvideAddTravelPlansModel(
          AddTravelPlansModule instance, AddTravelPlansModel model) {
    return Preconditions.checkNotNull(
            instance.provideAddTravelPlansModel(model),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
