/*
 * Wraps the module's model method as a Factory for SttingContract.Model. Each get() draws a
 * SttingModel from modelProvider and passes it through the module unchanged. create pairs a module
 * with a provider. The static proxy runs the same null-checked step on a model the caller
 * supplies.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.SttingContract;
import com.tordevia.xiangyangtravel.mvp.model.SttingModel;

import javax.inject.Provider;

public final class SttingModule_ProvideSttingModelFactory implements Factory<SttingContract.Model> {
  private final SttingModule module;

  private final Provider<SttingModel> modelProvider;

  public SttingModule_ProvideSttingModelFactory(
      SttingModule module, Provider<SttingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SttingContract.Model get() {
    // If the provider or the module returns null, this throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideSttingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SttingModule_ProvideSttingModelFactory create(
      SttingModule module, Provider<SttingModel> modelProvider) {
    return new SttingModule_ProvideSttingModelFactory(module, modelProvider);
  }

  public static SttingContract.Model proxyProvideSttingModel(
      SttingModule instance, SttingModel model) {
    return Preconditions.checkNotNull(
        instance.provideSttingModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
