/*
 * Supplies TravelGoTopUpModel instances for Dagger. It constructs each one with the repository
 * manager and then sets mGson and mApplication through TravelGoTopUpModel_MembersInjector. A new
 * model is returned on every get(), and each provider is asked again each time.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class TravelGoTopUpModel_Factory implements Factory<TravelGoTopUpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TravelGoTopUpModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TravelGoTopUpModel get() {
    // Field injection follows construction, so the constructor sees both fields as null; any code
    // that needs Gson must run after get() returns.
    TravelGoTopUpModel instance = newTravelGoTopUpModel(repositoryManagerProvider.get());
    TravelGoTopUpModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TravelGoTopUpModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TravelGoTopUpModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TravelGoTopUpModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without filling its fields, so a caller using this directly must inject them
   * itself before any request method runs.
   */
  public static TravelGoTopUpModel newTravelGoTopUpModel(IRepositoryManager repositoryManager) {
    return new TravelGoTopUpModel(repositoryManager);
  }
}
