/*
 * Supplies the WelCome contract's Model. get() takes a WelComeModel from the provider and passes
 * it through WelComeModule.provideWelComeModel, which returns the same object under the contract
 * type.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.WelComeContract;
import com.tordevia.xiangyangtravel.mvp.model.WelComeModel;

import javax.inject.Provider;

public final class WelComeModule_ProvideWelComeModelFactory implements Factory<WelComeContract.Model> {
  private final WelComeModule module;

  private final Provider<WelComeModel> modelProvider;

  public WelComeModule_ProvideWelComeModelFactory(WelComeModule module, Provider<WelComeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WelComeContract.Model get() {
    // Each call consults the provider again, so whether the model is shared depends on the
    // provider's scope. A null model throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideWelComeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WelComeModule_ProvideWelComeModelFactory create(WelComeModule module, Provider<WelComeModel> modelProvider) {
    return new WelComeModule_ProvideWelComeModelFactory(module, modelProvider);
  }
}
