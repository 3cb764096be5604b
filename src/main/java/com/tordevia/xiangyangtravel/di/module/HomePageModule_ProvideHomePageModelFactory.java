/*
 * Supplies the home page contract's Model. get() takes a HomePageModel from the provider and
 * passes it through HomePageModule.provideHomePageModel, which returns it unchanged as the
 * contract interface.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.HomePageContract;
import com.tordevia.xiangyangtravel.mvp.model.HomePageModel;

import javax.inject.Provider;

public final class HomePageModule_ProvideHomePageModelFactory implements Factory<HomePageContract.Model> {
  private final HomePageModule module;

  private final Provider<HomePageModel> modelProvider;

  public HomePageModule_ProvideHomePageModelFactory(HomePageModule module, Provider<HomePageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomePageContract.Model get() {
    // Each call asks the provider again, so whether the same model comes back depends on the
    // provider's scope. A null model throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHomePageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HomePageModule_ProvideHomePageModelFactory create(HomePageModule module, Provider<HomePageModel> modelProvider) {
    return new HomePageModule_ProvideHomePageModelFactory(module, modelProvider);
  }
}
