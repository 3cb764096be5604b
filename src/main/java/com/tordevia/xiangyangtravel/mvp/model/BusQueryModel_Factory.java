/*
 * Dagger factory for BusQueryModel. get constructs it with the repository manager and then assigns
 * the Gson and Application fields through BusQueryModel_MembersInjector's static setters. create
 * wraps the three providers, while newBusQueryModel runs only the constructor.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class BusQueryModel_Factory implements Factory<BusQueryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusQueryModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BusQueryModel get() {
    // Every get call builds a new model and calls each provider once, so any sharing of the Gson
    // or repository manager comes from the providers' scoping.
    BusQueryModel instance = new BusQueryModel(repositoryManagerProvider.get());
    BusQueryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusQueryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BusQueryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusQueryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Fields are not injected here, so mGson stays null and any signing request on this instance
   * passes null to SignHelper until it is set.
   */
  public static BusQueryModel newBusQueryModel(IRepositoryManager repositoryManager) {
    return new BusQueryModel(repositoryManager);
  }
}
