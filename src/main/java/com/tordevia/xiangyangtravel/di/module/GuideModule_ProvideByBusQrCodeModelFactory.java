/*
 * Supplies the guide contract's Model. get() takes a GuideModel from the provider and passes it to
 * GuideModule.provideByBusQrCodeModel, which returns the same object under the contract type.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.GuideContract;
import com.tordevia.xiangyangtravel.mvp.model.travel.GuideModel;

import javax.inject.Provider;

public final class GuideModule_ProvideByBusQrCodeModelFactory implements Factory<GuideContract.Model> {
  private final GuideModule module;

  private final Provider<GuideModel> modelProvider;

  public GuideModule_ProvideByBusQrCodeModelFactory(GuideModule module, Provider<GuideModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GuideContract.Model get() {
    // The provider is called on every get(), so whether the model is shared depends on its scope.
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideByBusQrCodeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GuideModule_ProvideByBusQrCodeModelFactory create(
      GuideModule module, Provider<GuideModel> modelProvider) {
    return new GuideModule_ProvideByBusQrCodeModelFactory(module, modelProvider);
  }
}
