/*
 * Builds AccountRechargeActivityModel objects for Dagger. get() creates the model from the
 * repository manager provider. It then fills the model's mGson and mApplication fields through the
 * static setters of AccountRechargeActivityModel_MembersInjector. The three providers are kept
 * from construction, and every get() call asks each of them once and returns a new model.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AccountRechargeActivityModel_Factory implements Factory<AccountRechargeActivityModel> {
  /**
   * Stored as providers rather than values, so the repository manager, Gson and Application are
   * resolved only when get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public AccountRechargeActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccountRechargeActivityModel get() {
    // Fields can be injected only after construction, so mGson and mApplication are still null
    // while the model's constructor runs.
    AccountRechargeActivityModel instance =
        new AccountRechargeActivityModel(repositoryManagerProvider.get());
    AccountRechargeActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccountRechargeActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AccountRechargeActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountRechargeActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the repository manager is passed in, so mGson and mApplication stay null unless a members
   * injector sets them afterwards.
   */
  public static AccountRechargeActivityModel newAccountRechargeActivityModel(IRepositoryManager repositoryManager
      ) {
    return new AccountRechargeActivityModel(repositoryManager);
  }

}
