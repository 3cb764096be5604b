/*
 * Dagger factory that creates HCECityModel in two stages. It first calls the constructor with the
 * repository manager, then sets the Gson and Application fields through
 * HCECityModel_MembersInjector. Each get() call asks every provider again, so whether these
 * objects are shared depends on the providers passed to create.
 */
package com.tordevia.xiangyangtravel.mvp.model.travel;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class HCECityModel_Factory implements Factory<HCECityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HCECityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Field injection runs after construction, so the model's constructor cannot use mGson or
   * mApplication. They are only set once this method returns.
   */
  @Override
  public HCECityModel get() {
    HCECityModel instance =
        newHCECityModel(repositoryManagerProvider.get());
    // The Gson set here is the one getLinkCityList later hands to SignHelper for signing.
    HCECityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HCECityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HCECityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HCECityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only calls the constructor. An instance made this way keeps Java's default null in mGson and
   * mApplication until something injects them.
   */
  public static HCECityModel newHCECityModel(IRepositoryManager repositoryManager) {
    return new HCECityModel(repositoryManager);
  }
}
