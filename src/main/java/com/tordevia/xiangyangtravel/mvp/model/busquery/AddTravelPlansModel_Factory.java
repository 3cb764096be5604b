/*
 * Dagger factory for AddTravelPlansModel. get runs the constructor with the repository manager and
 * then injects Gson and Application, so the model it returns has both fields set.
 * newAddTravelPlansModel only runs the constructor and leaves those fields null.
 */
package com.tordevia.xiangyangtravel.mvp.model.busquery;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AddTravelPlansModel_Factory implements Factory<AddTravelPlansModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddTravelPlansModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction comes first and field injection second, because the fields can only be set on an
   * existing instance. Every get call builds a new model.
   */
  @Override
  public AddTravelPlansModel get() {
    AddTravelPlansModel instance =
        new AddTravelPlansModel(repositoryManagerProvider.get());
    AddTravelPlansModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddTravelPlansModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none of them is queried until get runs.
   */
  public static AddTravelPlansModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddTravelPlansModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /** Proxies {@link AddTravelPlansModel#AddTravelPlansModel(IRepositoryManager)}. */
  public static AddTravelPlansModel newAddTravelPlansModel(
      IRepositoryManager repositoryManager) {
    return new AddTravelPlansModel(repositoryManager);
  }
}
