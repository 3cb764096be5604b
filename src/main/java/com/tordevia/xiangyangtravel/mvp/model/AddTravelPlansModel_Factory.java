/*
 * Dagger factory that builds AddTravelPlansModel. get runs the constructor with the repository
 * manager, then sets the Gson and Application fields through the members injector's static
 * setters. create wraps the three providers, and newAddTravelPlansModel only runs the constructor.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AddTravelPlansModel_Factory implements Factory<AddTravelPlansModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddTravelPlansModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddTravelPlansModel get() {
    // Each get call returns a new instance and calls every provider once, so whether instances
    // share a Gson or repository manager depends on how those providers are scoped.
    AddTravelPlansModel instance = new AddTravelPlansModel(repositoryManagerProvider.get());
    AddTravelPlansModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddTravelPlansModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddTravelPlansModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddTravelPlansModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so mGson and mApplication stay null until something else sets
   * them.
   */
  public static AddTravelPlansModel newAddTravelPlansModel(IRepositoryManager repositoryManager) {
    return new AddTravelPlansModel(repositoryManager);
  }
}
