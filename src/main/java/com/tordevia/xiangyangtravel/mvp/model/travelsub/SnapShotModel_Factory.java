/*
 * Creates SnapShotModel instances. get() builds the model from the repository manager provider,
 * then sets mGson and mApplication through SnapShotModel_MembersInjector's static setters. Unlike
 * the pay-model factories in this package, only one pair of setters runs, because SnapShotModel
 * extends BaseModel directly.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class SnapShotModel_Factory implements Factory<SnapShotModel> {


  public SnapShotModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SnapShotModel get() {
    // The fields are set after the constructor returns, so the constructor cannot use them.
    SnapShotModel instance = new SnapShotModel(repositoryManagerProvider.get());
    SnapShotModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SnapShotModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SnapShotModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SnapShotModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model needs mGson set before any request method is
   * called.
   */
  public static SnapShotModel newSnapShotModel(IRepositoryManager repositoryManager) {
    return new SnapShotModel(repositoryManager);
  }
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;
}
