/*
 * Builds complete SetLoginPwdModel instances: get constructs one from the repository manager
 * provider and then uses SetLoginPwdModel_MembersInjector's static setters to assign Gson and
 * Application from the other two providers. create only bundles the three providers into a
 * factory, while newSetLoginPwdModel performs construction alone.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

/**
 * The SetLoginPwdModel constructor runs before mGson and mApplication are assigned and must not
 * rely on them.
 */
public final class SetLoginPwdModel_Factory implements Factory<SetLoginPwdModel> {
  /**
   * Stored as providers, not values, so each get call reads them when it runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetLoginPwdModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SetLoginPwdModel get() {
    // Every get call asks all three providers again and returns a new model; this factory keeps no
    // instance of its own.
    SetLoginPwdModel instance = new SetLoginPwdModel(repositoryManagerProvider.get());
    // If a provider throws here, get fails and the half-filled instance is never returned.
    SetLoginPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SetLoginPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SetLoginPwdModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SetLoginPwdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model without mGson or mApplication. Both must be injected before updatePwd is
   * called.
   */
  public static SetLoginPwdModel newSetLoginPwdModel(IRepositoryManager repositoryManager) {
    return new SetLoginPwdModel(repositoryManager);
  }
}
