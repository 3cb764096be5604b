package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import b.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.b.i;

import javax.a.a_2;

/**
 * Builds ByBusQrCodeModel with its repository manager, then fills mGson and mApplication. Each
 * get() makes a new model.
 */
public final class ByBusQrCodeModel_Factory implements b_2<ByBusQrCodeModel> {
  private final a_2<i> repositoryManagerProvider;

  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public ByBusQrCodeModel_Factory(
      a_2<i> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ByBusQrCodeModel get() {
    // The fields are injected only after construction, so the constructor must not read mGson or
    // mApplication.
    ByBusQrCodeModel instance = new ByBusQrCodeModel(repositoryManagerProvider.get());
    ByBusQrCodeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ByBusQrCodeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ByBusQrCodeModel_Factory create(
      a_2<i> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    return new ByBusQrCodeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model comes back with mGson and mApplication still null until something injects them.
   */
  public static ByBusQrCodeModel newByBusQrCodeModel(i repositoryManager) {
    return new ByBusQrCodeModel(repositoryManager);
  }
}
