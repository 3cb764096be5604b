/*
 * Builds UserDetailsModel instances for Dagger. get() constructs the model from the repository
 * manager provider, then fills its Gson and Application fields through the static setters of
 * UserDetailsModel_MembersInjector. Each get() call asks all three providers for values and
 * returns a new model.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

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
    // Construction comes first because field injection needs an existing instance, so both inject
    // calls must follow it.
    UserDetailsModel instance = newUserDetailsModel(repositoryManagerProvider.get());
    UserDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the providers. No provider's get() is called until the
   * factory's own get() runs.
   */
  public static UserDetailsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserDetailsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only step. It leaves the Gson and Application fields unset, so callers other than
   * get() must inject them afterwards.
   */
  public static UserDetailsModel newUserDetailsModel(IRepositoryManager repositoryManager) {
    return new UserDetailsModel(repositoryManager);
  }
}
