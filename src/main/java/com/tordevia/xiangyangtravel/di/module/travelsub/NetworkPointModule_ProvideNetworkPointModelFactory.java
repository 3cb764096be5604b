/*
 * Binds NetworkPointContract.Model: get() pulls a NetworkPointModel from the stored provider,
 * routes it through NetworkPointModule.provideNetworkPointModel and returns it after a null check.
 * The static create wraps a module and provider in a new factory, and the static proxy applies the
 * module method and the check to a model passed in directly.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.NetworkPointContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.NetworkPointModel;

import javax.inject.Provider;

public final class NetworkPointModule_ProvideNetworkPointModelFactory implements Factory<NetworkPointContract.Model> {
  private final NetworkPointModule module;

  /**
   * Read on each get() call, never cached here.
   */
  private final Provider<NetworkPointModel> modelProvider;

  public NetworkPointModule_ProvideNetworkPointModelFactory(NetworkPointModule module, Provider<NetworkPointModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NetworkPointContract.Model get() {

    // Because the module returns its argument unchanged, a null from the provider surfaces here as
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
    module.provideNetworkPointModel(modelProvider.get()),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkPointModule_ProvideNetworkPointModelFactory create(
      NetworkPointModule module, Provider<NetworkPointModel> modelProvider) {

    return new NetworkPointModule_ProvideNetworkPointModelFactory(module, modelProvider);
  }

  public static NetworkPointContract.Model proxyProvideNetworkPointModel(
      NetworkPointModule instance, NetworkPointModel model) {

    return Preconditions.checkNotNull(
    instance.provideNetworkPointModel(model),
    "Cannot return null from a non-@Nullable @Provides method");
  }
}
