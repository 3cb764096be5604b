/*
 * Builds SetPayPwdModel instances for Dagger. get() takes a repository manager from its provider
 * and passes it to the constructor, then sets the Gson and Application fields through the static
 * setters of SetPayPwdModel_MembersInjector. The three providers are fixed when the factory is
 * created. Each get() call asks each provider once and returns a new model.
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
public final class SetPayPwdModel_Factory implements Factory<SetPayPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetPayPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SetPayPwdModel get() {
    // Only the repository manager goes through the constructor, so mGson and mApplication stay
    // null until the two setter calls below run.
    SetPayPwdModel instance = new SetPayPwdModel(repositoryManagerProvider.get());
    SetPayPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SetPayPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SetPayPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SetPayPwdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with only the repository manager. mGson and mApplication are left unset, so the
   * caller must inject them before making any request.
   */
  public static SetPayPwdModel newSetPayPwdModel(IRepositoryManager repositoryManager) {
    return new SetPayPwdModel(repositoryManager);
  }
}
