/*
 * Builds a LostFoundModel for Dagger whenever one is asked for. The constructor stores three
 * providers. Each get() builds the model from the repository manager, then fills its Gson and
 * Application fields through the static methods of LostFoundModel_MembersInjector.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class LostFoundModel_Factory implements Factory<LostFoundModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LostFoundModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static LostFoundModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LostFoundModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with no field injection, so mGson stays null and lostFindBack would hand
   * SignHelper a null Gson.
   */
  public static LostFoundModel newLostFoundModel(IRepositoryManager repositoryManager) {
    return new LostFoundModel(repositoryManager);
  }

  @Override
  public LostFoundModel get() {
    // A new model is made and each provider is asked again on every call. The fields can only be
    // set once the constructor has returned, because the constructor takes just the repository
    // manager.
    LostFoundModel instance = new LostFoundModel(repositoryManagerProvider.get());
    LostFoundModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LostFoundModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
