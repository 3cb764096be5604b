/*
 * Dagger factory that makes a new BusQRcodeGuideModel on each get: the repository manager goes to
 * the constructor, then Gson and Application are set through the members injector.
 */
package com.tordevia.xiangyangtravel.mvp.model.travel;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class BusQRcodeGuideModel_Factory implements Factory<BusQRcodeGuideModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusQRcodeGuideModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusQRcodeGuideModel get() {
    BusQRcodeGuideModel instance = new BusQRcodeGuideModel(repositoryManagerProvider.get());
    // Field injection comes after the constructor, so mGson is still null while the constructor
    // runs.
    BusQRcodeGuideModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusQRcodeGuideModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BusQRcodeGuideModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // create only stores the three providers; nothing is fetched from them until get is called.
    return new BusQRcodeGuideModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection: a model made here keeps mGson null until someone injects it, and
   * openQrCode needs it.
   */
  public static BusQRcodeGuideModel newBusQRcodeGuideModel(IRepositoryManager repositoryManager) {
    return new BusQRcodeGuideModel(repositoryManager);
  }
}
