/*
 * Dagger factory for OnlineMallModel. get() constructs the model with the provided repository
 * manager, then sets its Gson and Application fields through OnlineMallModel_MembersInjector's
 * static setters. Unlike OneWayTicketModel_Factory, it runs no base-class injector.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class OnlineMallModel_Factory implements Factory<OnlineMallModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OnlineMallModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OnlineMallModel get() {
    OnlineMallModel instance = new OnlineMallModel(repositoryManagerProvider.get());
    // Fields are filled only after the constructor returns, so the model cannot use them during
    // construction.
    OnlineMallModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OnlineMallModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OnlineMallModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OnlineMallModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a bare model; its Gson and Application remain null until something injects them.
   */
  public static OnlineMallModel newOnlineMallModel(IRepositoryManager repositoryManager) {
    return new OnlineMallModel(repositoryManager);
  }
}
