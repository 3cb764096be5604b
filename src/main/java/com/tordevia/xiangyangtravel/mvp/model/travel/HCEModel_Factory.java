/*
 * Dagger factory that creates HCEModel. It calls the constructor with the repository manager, then
 * fills the Gson and Application fields of both NetCarAModel and HCEModel. Parent fields are set
 * first and the subclass's own fields after, using the static helpers of the two members
 * injectors. Each get() builds a new model and asks the providers again.
 */
package com.tordevia.xiangyangtravel.mvp.model.travel;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class HCEModel_Factory implements Factory<HCEModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HCEModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each provider is asked twice, once for the inherited fields and once for the hiding fields. If
   * a provider returns a new object each time, the two mGson fields can hold different Gson
   * instances.
   */
  @Override
  public HCEModel get() {
    HCEModel instance = newHCEModel(repositoryManagerProvider.get());
    // Sets NetCarAModel's fields, which any inherited code reads. HCEModel's own methods read the
    // fields set two lines below.
    NetCarAModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NetCarAModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HCEModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HCEModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HCEModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HCEModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only calls the constructor. Neither set of Gson and Application fields is filled until
   * injection runs.
   */
  public static HCEModel newHCEModel(IRepositoryManager repositoryManager) {
    return new HCEModel(repositoryManager);
  }
}
