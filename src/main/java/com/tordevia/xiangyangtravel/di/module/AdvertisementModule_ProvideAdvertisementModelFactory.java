/*
 * Supplies the advertisement contract's Model to Dagger. Each get() pulls an AdvertisementModel
 * from the injected provider, passes it to the module's provideAdvertisementModel, and returns the
 * result only if it is non-null.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.AdvertisementContract;
import com.tordevia.xiangyangtravel.mvp.model.AdvertisementModel;

import javax.inject.Provider;

public final class AdvertisementModule_ProvideAdvertisementModelFactory implements Factory<AdvertisementContract.Model> {
  private final AdvertisementModule module;

  private final Provider<AdvertisementModel> modelProvider;

  public AdvertisementModule_ProvideAdvertisementModelFactory(AdvertisementModule module, Provider<AdvertisementModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AdvertisementContract.Model get() {
    // Asks the provider first, then the module. A null result is never returned: it throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAdvertisementModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AdvertisementModule_ProvideAdvertisementModelFactory create(AdvertisementModule module, Provider<AdvertisementModel> modelProvider) {
    return new AdvertisementModule_ProvideAdvertisementModelFactory(module, modelProvider);
  }
}
