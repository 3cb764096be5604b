/*
 * Dagger factory for ByBusQrCodeModel. get calls the constructor with the repository manager, then
 * fills the Gson and Application fields through the static setters of
 * ByBusQrCodeModel_MembersInjector. create wraps the three providers, and newByBusQrCodeModel
 * skips field injection.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class ByBusQrCodeModel_Factory implements Factory<ByBusQrCodeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ByBusQrCodeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ByBusQrCodeModel get() {
    // A new model is built on each get, with one call to each provider, so reuse of the Gson or
    // repository manager depends on how those providers are scoped.
    ByBusQrCodeModel instance = new ByBusQrCodeModel(repositoryManagerProvider.get());
    ByBusQrCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ByBusQrCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ByBusQrCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ByBusQrCodeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so mGson and mApplication remain null until set separately.
   */
  public static ByBusQrCodeModel newByBusQrCodeModel(IRepositoryManager repositoryManager) {
    return new ByBusQrCodeModel(repositoryManager);
  }
}
