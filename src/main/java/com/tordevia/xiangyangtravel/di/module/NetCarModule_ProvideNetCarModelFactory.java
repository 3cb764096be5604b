/*
 * Supplies the NetCar contract's Model. get() takes a NetCarModel from the provider and passes it
 * through NetCarModule.provideNetCarModel, which returns the same object as the contract
 * interface.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.userquery.NetCarContract;
import com.tordevia.xiangyangtravel.mvp.model.NetCarModel;

import javax.inject.Provider;

public final class NetCarModule_ProvideNetCarModelFactory implements Factory<NetCarContract.Model> {
  private final NetCarModule module;

  private final Provider<NetCarModel> modelProvider;

  public NetCarModule_ProvideNetCarModelFactory(NetCarModule module, Provider<NetCarModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NetCarContract.Model get() {
    // Each get() calls the provider again, so whether callers share a model depends on its scope.
    // A null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideNetCarModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetCarModule_ProvideNetCarModelFactory create(NetCarModule module, Provider<NetCarModel> modelProvider) {
    return new NetCarModule_ProvideNetCarModelFactory(module, modelProvider);
  }
}
