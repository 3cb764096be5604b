/*
 * Dagger factory for BusQueryModel. get runs the constructor with the repository manager and then
 * injects Gson and Application, so the model it returns is ready for its network methods.
 * newBusQueryModel only runs the constructor and leaves both fields null.
 */
package com.tordevia.xiangyangtravel.mvp.model.busquery;

import dagger.internal.Factory;

import android.app.Application;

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

  /**
   * The model is constructed first and then field-injected, because the fields can only be set on
   * an instance that exists. Every get call returns a new model.
   */
  @Override
  public BusQueryModel get() {
    BusQueryModel instance = new BusQueryModel(repositoryManagerProvider.get());
    BusQueryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BusQueryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only keeps the three providers; none of them is asked for a value until get is called.
   */
  public static BusQueryModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusQueryModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link BusQueryModel#BusQueryModel(IRepositoryManager)}. */
  public static BusQueryModel newBusQueryModel(IRepositoryManager repositoryManager) {
    return new BusQueryModel(repositoryManager);
  }
}
