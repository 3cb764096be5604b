/*
 * Dagger Factory for SnapShotContract.Model. The get method draws a SnapShotModel from the
 * provider and routes it through SnapShotModule.provideSnapShotModel. It throws a
 * NullPointerException if the result is null.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.SnapShotContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.SnapShotModel;

import javax.inject.Provider;

public final class SnapShotModule_ProvideSnapShotModelFactory implements Factory<SnapShotContract.Model> {
  private final SnapShotModule module;

  private final Provider<SnapShotModel> modelProvider;

  public SnapShotModule_ProvideSnapShotModelFactory(
      SnapShotModule module, Provider<SnapShotModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static SnapShotModule_ProvideSnapShotModelFactory create(
      SnapShotModule module, Provider<SnapShotModel> modelProvider) {
    return new SnapShotModule_ProvideSnapShotModelFactory(module, modelProvider);
  }

  /**
   * Lets code that already holds a module and a model get the same checked result without going
   * through the provider.
   */
  public static SnapShotContract.Model proxyProvideSnapShotModel(
      SnapShotModule instance, SnapShotModel model) {
    return Preconditions.checkNotNull(
        instance.provideSnapShotModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SnapShotContract.Model get() {
    // Unlike the two view factories, the result here does not depend on which SnapShotModule
    // constructor ran.
    return Preconditions.checkNotNull(
        module.provideSnapShotModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
