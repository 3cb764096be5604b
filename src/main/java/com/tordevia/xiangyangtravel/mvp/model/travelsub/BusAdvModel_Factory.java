/*
 * Supplies BusAdvModel instances to Dagger. get() builds a new model from the repository manager
 * provider, then sets mGson and mApplication through BusAdvModel_MembersInjector's static setters.
 * Every get() call reads the providers again and returns a separate model. newBusAdvModel only
 * runs the constructor, which leaves both fields null.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class BusAdvModel_Factory implements Factory<BusAdvModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusAdvModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusAdvModel get() {
    // Constructor first, fields second: the setters need an existing instance to write into.
    BusAdvModel instance = new BusAdvModel(repositoryManagerProvider.get());
    BusAdvModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusAdvModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BusAdvModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusAdvModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A model from here cannot sign requests until its Gson field is injected.
   */
  public static BusAdvModel newBusAdvModel(IRepositoryManager repositoryManager) {
    return new BusAdvModel(repositoryManager);
  }
}
