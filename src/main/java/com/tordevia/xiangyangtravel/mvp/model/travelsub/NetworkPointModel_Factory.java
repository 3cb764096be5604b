/*
 * Builds a NetworkPointModel for Dagger whenever one is asked for. The constructor stores three
 * providers. Each get() passes the repository manager to the model's constructor and then sets the
 * Gson and Application fields through the static methods of NetworkPointModel_MembersInjector.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class NetworkPointModel_Factory implements Factory<NetworkPointModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NetworkPointModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static NetworkPointModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NetworkPointModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without field injection, so both of its request methods would pass a null Gson
   * to SignHelper.
   */
  public static NetworkPointModel newNetworkPointModel(IRepositoryManager repositoryManager) {
    return new NetworkPointModel(repositoryManager);
  }

  @Override
  public NetworkPointModel get() {
    // Every call builds a new model and asks each provider again. The fields are filled after
    // construction because the constructor accepts only the repository manager.
    NetworkPointModel instance = new NetworkPointModel(repositoryManagerProvider.get());
    NetworkPointModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NetworkPointModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
