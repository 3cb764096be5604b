/*
 * Builds SenileCardModel instances for Dagger. The repository manager goes into the constructor.
 * The Gson and Application values are then set as fields through two members injectors: first the
 * one for BasePayModel, then the one for SenileCardModel. Each get() call creates a new model and
 * asks every provider again.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.senile;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.mvp.model.base.BasePayModel_MembersInjector;

import javax.inject.Provider;

public final class SenileCardModel_Factory implements Factory<SenileCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SenileCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SenileCardModel get() {
    // Field injection runs only after the constructor returns, so the model's constructor cannot
    // rely on mGson or mApplication being set.
    SenileCardModel instance = newSenileCardModel(repositoryManagerProvider.get());
    // The Gson and Application providers are each asked twice below, so both injectors receive the
    // same object only when those providers hand out a shared instance.
    BasePayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BasePayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SenileCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SenileCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SenileCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SenileCardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static so a caller can construct the model from just a repository manager and apply field
   * injection itself.
   */
  public static SenileCardModel newSenileCardModel(IRepositoryManager repositoryManager) {
    return new SenileCardModel(repositoryManager);
  }
}
