/*
 * Builds TravelGoQueryModel instances for Dagger. get() passes the repository manager to the
 * constructor, then writes the Gson and Application fields through the members injector. Each call
 * to get() asks all three providers again and returns a new model, so the two fields are filled
 * only after construction finishes.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class TravelGoQueryModel_Factory implements Factory<TravelGoQueryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TravelGoQueryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TravelGoQueryModel get() {
    // The constructor runs before either field is written, so the model's constructor cannot read
    // mGson or mApplication; both stay null until the next two lines.
    TravelGoQueryModel instance = newTravelGoQueryModel(repositoryManagerProvider.get());
    TravelGoQueryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TravelGoQueryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TravelGoQueryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TravelGoQueryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TravelGoQueryModel newTravelGoQueryModel(IRepositoryManager repositoryManager) {
    return new TravelGoQueryModel(repositoryManager);
  }
}
