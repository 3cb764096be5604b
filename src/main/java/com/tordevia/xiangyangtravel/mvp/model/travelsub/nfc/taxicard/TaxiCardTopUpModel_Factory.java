/*
 * Creates TaxiCardTopUpModel instances for Dagger. The constructor receives the repository
 * manager, and mGson and mApplication are then written through TaxiCardTopUpModel_MembersInjector.
 * Each get() reads all three providers and returns a new model.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc.taxicard;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class TaxiCardTopUpModel_Factory implements Factory<TaxiCardTopUpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaxiCardTopUpModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TaxiCardTopUpModel get() {
    // Between this line and the next two, the model exists with null fields, so nothing in its
    // constructor may rely on Gson or the Application.
    TaxiCardTopUpModel instance = newTaxiCardTopUpModel(repositoryManagerProvider.get());
    TaxiCardTopUpModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TaxiCardTopUpModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TaxiCardTopUpModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; none is read until get() is called.
    return new TaxiCardTopUpModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TaxiCardTopUpModel newTaxiCardTopUpModel(IRepositoryManager repositoryManager) {
    return new TaxiCardTopUpModel(repositoryManager);
  }
}
