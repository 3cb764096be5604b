/*
 * Produces StartPageContract.Model values. Each get() asks the StartPageModel provider for a
 * model, hands it to the module, which returns it unchanged, and checks the result for null.
 * create bundles a module with a provider. The static proxy applies the module and the check to a
 * model the caller already has.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.StartPageContract;
import com.tordevia.xiangyangtravel.mvp.model.StartPageModel;

import javax.inject.Provider;

public final class StartPageModule_ProvideStartPageModelFactory
    implements Factory<StartPageContract.Model> {
  private final StartPageModule module;

  private final Provider<StartPageModel> modelProvider;

  public StartPageModule_ProvideStartPageModelFactory(
      StartPageModule module, Provider<StartPageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StartPageContract.Model get() {
    // If either the provider or the module gives null, this throws a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        module.provideStartPageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StartPageModule_ProvideStartPageModelFactory create(
      StartPageModule module, Provider<StartPageModel> modelProvider) {
    return new StartPageModule_ProvideStartPageModelFactory(module, modelProvider);
  }

  public static StartPageContract.Model proxyProvideStartPageModel(
      StartPageModule instance, StartPageModel model) {
    return Preconditions.checkNotNull(
        instance.provideStartPageModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
