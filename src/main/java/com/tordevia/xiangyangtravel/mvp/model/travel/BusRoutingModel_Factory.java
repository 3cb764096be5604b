/*
 * Dagger factory for BusRoutingModel: each get builds a fresh model from the repository manager
 * provider and then fills mGson and mApplication through BusRoutingModel_MembersInjector.
 */
package com.tordevia.xiangyangtravel.mvp.model.travel;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class BusRoutingModel_Factory implements Factory<BusRoutingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusRoutingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusRoutingModel get() {
    BusRoutingModel instance = new BusRoutingModel(repositoryManagerProvider.get());
    // Fields are injected only after construction, so the constructor cannot use mGson or
    // mApplication.
    BusRoutingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusRoutingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BusRoutingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Keeps the providers without calling them; their values are fetched on each get.
    return new BusRoutingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, leaving mGson null, which getQrRoutingList would
   * then pass on to SignHelper.
   */
  public static BusRoutingModel newBusRoutingModel(IRepositoryManager repositoryManager) {
    return new BusRoutingModel(repositoryManager);
  }
}
