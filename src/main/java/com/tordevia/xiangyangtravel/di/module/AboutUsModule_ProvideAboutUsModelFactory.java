/*
 * Supplies AboutUsContract.Model on request. It pulls an AboutUsModel from its provider, passes it
 * through AboutUsModule.provideAboutUsModel and rejects a null result.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.AboutUsContract;
import com.tordevia.xiangyangtravel.mvp.model.AboutUsModel;

import javax.inject.Provider;

public final class AboutUsModule_ProvideAboutUsModelFactory
        implements Factory<AboutUsContract.Model> {
      private final AboutUsModule module;
  private final Provider<AboutUsModel> modelProvider;

  public AboutUsModule_ProvideAboutUsModelFactory(AboutUsModule module, Provider<AboutUsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call asks modelProvider for a model, so that provider decides whether instances are
   * shared. A null from the module throws with the shown message instead of reaching the caller.
   */
  @Override public AboutUsContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAboutUsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AboutUsModule_ProvideAboutUsModelFactory create(AboutUsModule module, Provider<AboutUsModel> modelProvider) {
    return new AboutUsModule_ProvideAboutUsModelFactory(module, modelProvider);
  }

  /**
   * Applies the same null check as get() for a caller that already holds the module and the model,
   * with no provider involved.
   */
  public static AboutUsContract.Model proxyProvideAboutUsModel(AboutUsModule instance, AboutUsModel model) {
    return Preconditions.checkNotNull(instance.provideAboutUsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
