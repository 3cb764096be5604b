/*
 * Binds OnlineMallContract.Model: get() pulls an OnlineMallModel from the stored provider, runs it
 * through OnlineMallModule.provideOnlineMallModel, which returns it unchanged, and refuses a null
 * result. create builds the factory from a module and provider, and the static proxy does the same
 * module call and check on a model handed in.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.OnlineMallContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.OnlineMallModel;

import javax.inject.Provider;

public final class OnlineMallModule_ProvideOnlineMallModelFactory implements Factory<OnlineMallContract.Model> {
  private final OnlineMallModule module;

  /**
   * Consulted on every get(); this factory stores no model itself.
   */
  private final Provider<OnlineMallModel> modelProvider;

  public OnlineMallModule_ProvideOnlineMallModelFactory(
      OnlineMallModule module, Provider<OnlineMallModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OnlineMallContract.Model get() {

    // A null from the provider reaches here unchanged and raises NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
    module.provideOnlineMallModel(modelProvider.get()),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OnlineMallModule_ProvideOnlineMallModelFactory create(
      OnlineMallModule module, Provider<OnlineMallModel> modelProvider) {

    return new OnlineMallModule_ProvideOnlineMallModelFactory(module, modelProvider);
  }

  public static OnlineMallContract.Model proxyProvideOnlineMallModel(
      OnlineMallModule instance, OnlineMallModel model) {

    return Preconditions.checkNotNull(
    instance.provideOnlineMallModel(model),
    "Cannot return null from a non-@Nullable @Provides method");
  }
}
