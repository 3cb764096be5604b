/*
 * Produces TaxiCardActivityModel instances for Dagger. The repository manager goes to the
 * constructor, after which mGson and mApplication are set through
 * TaxiCardActivityModel_MembersInjector. A fresh model comes out of every get(), built from fresh
 * provider reads.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc.taxicard;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class TaxiCardActivityModel_Factory implements Factory<TaxiCardActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaxiCardActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TaxiCardActivityModel get() {
    // Both fields stay null until the two injector calls below, so the model's constructor must
    // not use them.
    TaxiCardActivityModel instance = newTaxiCardActivityModel(repositoryManagerProvider.get());
    TaxiCardActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TaxiCardActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TaxiCardActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TaxiCardActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without its fields, so whoever calls this directly must still inject mGson
   * before any lookup.
   */
  public static TaxiCardActivityModel newTaxiCardActivityModel(IRepositoryManager repositoryManager) {
    return new TaxiCardActivityModel(repositoryManager);
  }
}
