/*
 * Builds UserDetailsModel instances for Dagger. get() takes a repository manager from its provider
 * to call the constructor, then sets mGson and mApplication through the static setters of
 * UserDetailsModel_MembersInjector. The three providers are fixed when the factory is created.
 * Each get() call asks each provider once and returns a new model.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

/**
 * A provider creation using a Factory as opposed to a MembersInjector.
 */
public final class UserDetailsModel_Factory implements Factory<UserDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserDetailsModel get() {
    // Only the repository manager is a constructor argument. mApplication in particular must be
    // set by the line below before updateUserInfo can read the user cache.
    UserDetailsModel instance = new UserDetailsModel(repositoryManagerProvider.get());
    UserDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UserDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with mGson and mApplication unset. Both requests need mGson for signing, and
   * updateUserInfo also needs mApplication, so a caller must inject them first.
   */
  public static UserDetailsModel newUserDetailsModel(IRepositoryManager repositoryManager) {
    return new UserDetailsModel(repositoryManager);
  }
}
