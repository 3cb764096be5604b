/*
 * Supplies NetCarModel objects to Dagger. get() builds each model from the repository manager
 * provider, then fills its Gson and Application fields through NetCarModel_MembersInjector.
 * create() only bundles the three providers into a factory.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class NetCarModel_Factory implements Factory<NetCarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NetCarModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NetCarModel get() {
    // The fields are set after construction, so the model's Gson and Application are still null
    // while its constructor runs. Each call makes a new model.
    NetCarModel instance = new NetCarModel(repositoryManagerProvider.get());
    NetCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NetCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NetCarModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NetCarModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model without field injection, so mGson and mApplication stay null until they are set
   * some other way.
   */
  public static NetCarModel newNetCarModel(IRepositoryManager repositoryManager) {
    return new NetCarModel(repositoryManager);
  }
}
