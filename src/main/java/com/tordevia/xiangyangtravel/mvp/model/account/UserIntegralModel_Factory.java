/*
 * Builds UserIntegralModel instances for Dagger. get() constructs the model with the repository
 * manager, then assigns its Gson and Application fields through the static setters of
 * UserIntegralModel_MembersInjector. Every get() call takes values from all three providers and
 * returns a separate model.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class UserIntegralModel_Factory implements Factory<UserIntegralModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserIntegralModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserIntegralModel get() {
    // The constructor runs before field injection because the setters need an existing instance.
    // Until both lines below run, mGson is null and request methods cannot sign.
    UserIntegralModel instance = newUserIntegralModel(repositoryManagerProvider.get());
    UserIntegralModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserIntegralModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only keeps the providers. Nothing is resolved until get() is called.
   */
  public static UserIntegralModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserIntegralModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only step. Callers other than get() must inject the two fields themselves
   * afterwards.
   */
  public static UserIntegralModel newUserIntegralModel(IRepositoryManager repositoryManager) {
    return new UserIntegralModel(repositoryManager);
  }
}
