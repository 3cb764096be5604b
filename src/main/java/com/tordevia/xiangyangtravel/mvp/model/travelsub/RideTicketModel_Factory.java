/*
 * Builds RideTicketModel instances on request. get() first constructs one with the repository
 * manager from its provider, then writes a Gson and an Application into its fields through two
 * sets of setters: those of BasePayModel_MembersInjector first, then those of
 * RideTicketModel_MembersInjector. The providers are held from construction, so each get() asks
 * them afresh.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.mvp.model.base.BasePayModel_MembersInjector;

import javax.inject.Provider;

public final class RideTicketModel_Factory implements Factory<RideTicketModel> {


  public RideTicketModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RideTicketModel get() {
    // The constructor runs first and the field setters below run only after it returns, so mGson
    // and mApplication are still null while the constructor runs.
    RideTicketModel instance = new RideTicketModel(repositoryManagerProvider.get());
    BasePayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BasePayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The provider is queried again here, so whether these fields hold the same Gson object as the
    // base-class ones depends on the provider's scope.
    RideTicketModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RideTicketModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RideTicketModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RideTicketModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication stay null until a members injector fills them.
   */
  public static RideTicketModel newRideTicketModel(IRepositoryManager repositoryManager) {
    return new RideTicketModel(repositoryManager);
  }
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;
}
