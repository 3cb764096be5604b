/*
 * Supplies StationMapNearByModel instances for Dagger. get constructs the model with the
 * repository manager from its provider, then writes mGson and mApplication directly. Every call
 * reads each provider again and returns a new model.
 */
package com.tordevia.xiangyangtravel.mvp.model.busquery;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class StationMapNearByModel_Factory implements Factory<StationMapNearByModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StationMapNearByModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StationMapNearByModel get() {
    // The constructor takes only the repository manager, so the other two fields are set
    // afterwards. Until that happens, a request method would find mGson null.
    StationMapNearByModel instance = new StationMapNearByModel(repositoryManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }

  public static StationMapNearByModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StationMapNearByModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
