/*
 * Supplies CarLeaseModel instances to Dagger. get() constructs a new model with the repository
 * manager from its provider, then assigns mGson and mApplication through
 * CarLeaseModel_MembersInjector's static setters. The providers are read on each get() call and
 * each call returns a separate model. newCarLeaseModel runs only the constructor and leaves both
 * fields null.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class CarLeaseModel_Factory implements Factory<CarLeaseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarLeaseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CarLeaseModel get() {
    // The repository manager must go through the constructor; the two fields can be set only after
    // the object exists.
    CarLeaseModel instance = new CarLeaseModel(repositoryManagerProvider.get());
    CarLeaseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CarLeaseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CarLeaseModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarLeaseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The resulting model cannot sign requests until its Gson field is injected.
   */
  public static CarLeaseModel newCarLeaseModel(IRepositoryManager repositoryManager) {
    return new CarLeaseModel(repositoryManager);
  }
}
