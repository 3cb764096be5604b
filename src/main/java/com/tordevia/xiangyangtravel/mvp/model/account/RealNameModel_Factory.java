/*
 * Creates RealNameModel objects for Dagger. Each get() constructs a new model with the repository
 * manager from its provider, then sets its Gson and Application through the static setters of
 * RealNameModel_MembersInjector. create() only stores the three providers.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class RealNameModel_Factory implements Factory<RealNameModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RealNameModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RealNameModel get() {
    RealNameModel instance = new RealNameModel(repositoryManagerProvider.get());
    // Injection follows construction, so the fields are still null while the RealNameModel
    // constructor runs.
    RealNameModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RealNameModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RealNameModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RealNameModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * A model built here keeps mGson null, so it needs field injection before any request.
   */
  public static RealNameModel newRealNameModel(IRepositoryManager repositoryManager) {
    return new RealNameModel(repositoryManager);
  }
}
