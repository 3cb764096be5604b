/*
 * Builds a DriveSchoolModel for Dagger whenever one is asked for. The constructor only stores
 * three providers. Each get() passes the repository manager to the model's constructor, then sets
 * the Gson and Application fields through the static methods of DriveSchoolModel_MembersInjector.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class DriveSchoolModel_Factory implements Factory<DriveSchoolModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DriveSchoolModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static DriveSchoolModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DriveSchoolModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with only the repository manager, so mGson and mApplication stay null until
   * something else sets them.
   */
  public static DriveSchoolModel newDriveSchoolModel(IRepositoryManager repositoryManager) {
    return new DriveSchoolModel(repositoryManager);
  }

  @Override
  public DriveSchoolModel get() {
    // Each call makes a new instance and asks every provider again, so callers never share a
    // model. The two fields are set after construction because the model's constructor takes only
    // the repository manager.
    DriveSchoolModel instance = new DriveSchoolModel(repositoryManagerProvider.get());
    DriveSchoolModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DriveSchoolModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
