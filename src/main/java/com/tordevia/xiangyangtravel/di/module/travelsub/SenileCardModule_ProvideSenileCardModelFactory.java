/*
 * Wraps SenileCardModule.provideSenileCardModel as a Dagger Factory. Each get pulls a
 * SenileCardModel from the provider and passes it through the module. A null result is rejected
 * with a NullPointerException.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.senile.SenileQueryContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.senile.SenileCardModel;

import javax.inject.Provider;

public final class SenileCardModule_ProvideSenileCardModelFactory implements Factory<SenileQueryContract.Model> {
  private final SenileCardModule module;

  private final Provider<SenileCardModel> modelProvider;

  public SenileCardModule_ProvideSenileCardModelFactory(
      SenileCardModule module, Provider<SenileCardModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static SenileCardModule_ProvideSenileCardModelFactory create(
      SenileCardModule module, Provider<SenileCardModel> modelProvider) {
    return new SenileCardModule_ProvideSenileCardModelFactory(module, modelProvider);
  }

  /**
   * Static path for callers that already hold a module and a model. It skips the provider but
   * applies the same null check as get.
   */
  public static SenileQueryContract.Model proxyProvideSenileCardModel(
      SenileCardModule instance, SenileCardModel model) {
    return Preconditions.checkNotNull(
        instance.provideSenileCardModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SenileQueryContract.Model get() {
    // The factory caches nothing and asks the provider on every call, so whether repeated calls
    // share one model depends on how that provider is scoped.
    return Preconditions.checkNotNull(
        module.provideSenileCardModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
