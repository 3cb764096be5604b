/*
 * Binds LostFoundContract.Model: get() takes a LostFoundModel from the stored provider, passes it
 * through LostFoundModule.provideLostFoundModel, which returns it unchanged, and rejects null.
 * create builds the factory, and the static proxy applies the same check to a model the caller
 * already has.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.LostFoundContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.LostFoundModel;

import javax.inject.Provider;

public final class LostFoundModule_ProvideLostFoundModelFactory implements Factory<LostFoundContract.Model> {
  private final LostFoundModule module;

  /**
   * Queried afresh on each get(), never cached by this factory.
   */
  private final Provider<LostFoundModel> modelProvider;

  public LostFoundModule_ProvideLostFoundModelFactory(LostFoundModule module, Provider<LostFoundModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LostFoundContract.Model get() {

    // Since the module returns its argument as is, a null from the provider ends here in
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
    module.provideLostFoundModel(modelProvider.get()),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LostFoundModule_ProvideLostFoundModelFactory create(
      LostFoundModule module, Provider<LostFoundModel> modelProvider) {

    return new LostFoundModule_ProvideLostFoundModelFactory(module, modelProvider);
  }

  public static LostFoundContract.Model proxyProvideLostFoundModel(LostFoundModule instance, LostFoundModel model) {

    return Preconditions.checkNotNull(
    instance.provideLostFoundModel(model),
    "Cannot return null from a non-@Nullable @Provides method");
  }
}
