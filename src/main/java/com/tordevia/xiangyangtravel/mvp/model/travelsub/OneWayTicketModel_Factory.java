/*
 * Creates ready-to-use OneWayTicketModel instances for Dagger. get() builds the model from the
 * repository manager, then fills its Gson and Application fields through two injectors:
 * BasePayModel_MembersInjector first, then OneWayTicketModel_MembersInjector. Its members injector
 * runs them in the same order.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.mvp.model.base.BasePayModel_MembersInjector;

import javax.inject.Provider;

public final class OneWayTicketModel_Factory implements Factory<OneWayTicketModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OneWayTicketModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OneWayTicketModel get() {
    // The repository manager is the only constructor argument. Gson and Application are assigned
    // after construction, so they are unset while the constructor runs.
    OneWayTicketModel instance = new OneWayTicketModel(repositoryManagerProvider.get());
    BasePayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BasePayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Each provider is asked again here instead of reusing the value from two lines above. Unless
    // that provider is scoped, the second call may yield a different object.
    OneWayTicketModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OneWayTicketModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OneWayTicketModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OneWayTicketModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without any field injection, so Gson and Application stay unset on the
   * result.
   */
  public static OneWayTicketModel newOneWayTicketModel(IRepositoryManager repositoryManager) {
    return new OneWayTicketModel(repositoryManager);
  }
}
