/*
 * Supplies OnlineAccountModel instances for Dagger. get builds a model from the repository manager
 * provider, then writes the Gson and Application fields directly from their providers. Each get
 * call asks every provider again and returns a new model.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class OnlineAccountModel_Factory implements Factory<OnlineAccountModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public OnlineAccountModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OnlineAccountModel get() {
    // The fields are assigned after the constructor because the constructor takes only the
    // repository manager. This direct write compiles only because the fields are package-private
    // and the factory shares their package.
    OnlineAccountModel instance = new OnlineAccountModel(repositoryManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  public static OnlineAccountModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OnlineAccountModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
