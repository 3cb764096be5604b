package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import b.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.b.i;

import javax.a.a_2;

/**
 * Builds BusQueryModel with its repository manager, then fills mGson and mApplication. Each get()
 * makes a new model.
 */
public final class BusQueryModel_Factory implements b_2<BusQueryModel> {
  private final a_2<i> repositoryManagerProvider;

  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public BusQueryModel_Factory(
      a_2<i> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusQueryModel get() {
    // The fields are injected only after construction, so the constructor must not read mGson or
    // mApplication.
    BusQueryModel instance = new BusQueryModel(repositoryManagerProvider.get());
    BusQueryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusQueryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BusQueryModel_Factory create(
      a_2<i> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    return new BusQueryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model comes back with mGson and mApplication still null, and every signed request needs
   * mGson injected first.
   */
  public static BusQueryModel newBusQueryModel(i repositoryManager) {
    return new BusQueryModel(repositoryManager);
  }
}
