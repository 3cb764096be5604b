/*
 * Builds AccountRefundModel objects for Dagger. get() constructs the model from the repository
 * manager provider. It then sets mGson and mApplication through the static setters of
 * AccountRefundModel_MembersInjector. create() and the constructor only store the providers;
 * values are resolved on each get().
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AccountRefundModel_Factory implements Factory<AccountRefundModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public AccountRefundModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccountRefundModel get() {
    // A new model is made on every get() call. The field setters that follow have to come after
    // construction, because the fields are not constructor parameters.
    AccountRefundModel instance = new AccountRefundModel(repositoryManagerProvider.get());
    AccountRefundModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccountRefundModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AccountRefundModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountRefundModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has null mGson and mApplication until they are
   * set some other way.
   */
  public static AccountRefundModel newAccountRefundModel(IRepositoryManager repositoryManager) {
    return new AccountRefundModel(repositoryManager);
  }
}
