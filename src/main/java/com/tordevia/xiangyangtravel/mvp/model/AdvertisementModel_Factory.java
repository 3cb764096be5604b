/*
 * Dagger factory for AdvertisementModel. get builds the model with the repository manager and then
 * sets the Gson and Application fields through AdvertisementModel_MembersInjector. It asks each
 * provider once per call, so each call returns a new instance.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AdvertisementModel_Factory implements Factory<AdvertisementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AdvertisementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AdvertisementModel get() {
    // The constructor takes only the repository manager; the other two values can reach the model
    // only after it exists.
    AdvertisementModel instance = new AdvertisementModel(repositoryManagerProvider.get());
    AdvertisementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AdvertisementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public static AdvertisementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AdvertisementModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs without field injection, so mGson stays null and request methods would hand a null
   * Gson to SignHelper.
   */
  public static AdvertisementModel newAdvertisementModel(IRepositoryManager repositoryManager) {
    return new AdvertisementModel(repositoryManager);
  }
}
