/*
 * Dagger factory for RepairServiceModel. Each get() builds a new model from the provided
 * repository manager, then assigns Gson and Application through
 * RepairServiceModel_MembersInjector's static setters. create wraps the three providers, and
 * newRepairServiceModel builds a model with no field injection.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class RepairServiceModel_Factory implements Factory<RepairServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairServiceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RepairServiceModel get() {
    // Construct first, inject after. The request methods read mGson, so a model taken from get()
    // is ready to use, while one from newRepairServiceModel is not.
    RepairServiceModel instance = new RepairServiceModel(repositoryManagerProvider.get());
    RepairServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RepairServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RepairServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RepairServiceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RepairServiceModel newRepairServiceModel(IRepositoryManager repositoryManager) {
    return new RepairServiceModel(repositoryManager);
  }
}
