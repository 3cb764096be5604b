/*
 * Produces OnlineAccountContract.Model for injection by fetching an OnlineAccountModel from
 * modelProvider and routing it through OnlineAccountModule.provideOnlineAccountModel, which
 * returns it unchanged as the interface type.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.account.OnlineAccountContract;
import com.tordevia.xiangyangtravel.mvp.model.account.OnlineAccountModel;

import javax.inject.Provider;

public final class OnlineAccountModule_ProvideOnlineAccountModelFactory implements Factory<OnlineAccountContract.Model> {
  private final OnlineAccountModule module;

  /**
   * Queried once per get() call; this factory holds no model instance of its own.
   */
  private final Provider<OnlineAccountModel> modelProvider;

  public OnlineAccountModule_ProvideOnlineAccountModelFactory(
      OnlineAccountModule module,
      Provider<OnlineAccountModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static OnlineAccountModule_ProvideOnlineAccountModelFactory create(
      OnlineAccountModule module,
      Provider<OnlineAccountModel> modelProvider) {
    return new OnlineAccountModule_ProvideOnlineAccountModelFactory(module, modelProvider);
  }

  /**
   * Fails with NullPointerException when the provider hands back null, because the module method
   * passes its argument straight through without substituting anything.
   */
  @Override
  public OnlineAccountContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideOnlineAccountModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Applies the same null check as get() to a model supplied directly, bypassing modelProvider.
   */
  public static OnlineAccountContract.Model proxyProvideOnlineAccountModel(
      OnlineAccountModule instance,
      OnlineAccountModel model) {
    return Preconditions.checkNotNull(
        instance.provideOnlineAccountModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
