package com.tordevia.xiangyangtravel.mvp.model.account;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

/**
 * Builds DriverRouteModel objects for Dagger. get() constructs the model from the repository
 * manager provider. It then sets mGson and mApplication through DriverRouteModel_MembersInjector's
 * static setters. The providers are held from construction and each one is asked once per get()
 * call.
 */
public final class DriverRouteModel_Factory implements Factory<DriverRouteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public DriverRouteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DriverRouteModel get() {
    // Each get() returns a new model. The fields set below are null until then, so the constructor
    // cannot use them.
    DriverRouteModel instance = new DriverRouteModel(repositoryManagerProvider.get());
    DriverRouteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DriverRouteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DriverRouteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DriverRouteModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, which leaves mGson and mApplication null.
   */
  public static DriverRouteModel newDriverRouteModel(IRepositoryManager repositoryManager) {
    return new DriverRouteModel(repositoryManager);
  }
}
