/*
 * Dagger factory for ByBusQrCodeModel that constructs a new model on every get and then fills its
 * Gson and Application fields through ByBusQrCodeModel_MembersInjector.
 */
package com.tordevia.xiangyangtravel.mvp.model.travel;

import dagger.internal.Factory;

import android.app.Application;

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
    // The repository manager is the only constructor argument; the other two dependencies arrive
    // as fields after the object exists.
    ByBusQrCodeModel instance = new ByBusQrCodeModel(repositoryManagerProvider.get());
    ByBusQrCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ByBusQrCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ByBusQrCodeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; none is called until get.
    return new ByBusQrCodeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model without field injection, so mGson stays null and all four requests would sign
   * with a null Gson until it is injected.
   */
  public static ByBusQrCodeModel newByBusQrCodeModel(IRepositoryManager repositoryManager) {
    return new ByBusQrCodeModel(repositoryManager);
  }
}
