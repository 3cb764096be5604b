/*
 * Creates a new WelComeModel on every get. The repository manager provider feeds the constructor,
 * then the Gson and Application providers are read and written into the fields through
 * WelComeModel_MembersInjector's static methods.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelComeModel_Factory implements Factory<WelComeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WelComeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WelComeModel get() {
    // Each get returns a separate model and nothing here caches it, so any sharing comes from how
    // the factory itself is scoped.
    WelComeModel instance = new WelComeModel(repositoryManagerProvider.get());
    WelComeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WelComeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WelComeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WelComeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only runs the constructor, leaving mGson and mApplication null until they are injected
  // separately.
  public static WelComeModel newWelComeModel(IRepositoryManager repositoryManager) {
    return new WelComeModel(repositoryManager);
  }
}
