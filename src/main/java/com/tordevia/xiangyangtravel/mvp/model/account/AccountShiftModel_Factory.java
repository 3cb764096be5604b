/*
 * Builds AccountShiftModel objects for Dagger. get() constructs the model from the repository
 * manager provider. It then sets mGson and mApplication through
 * AccountShiftModel_MembersInjector's static setters. The providers are stored at construction and
 * resolved only inside get(), once each per call.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class AccountShiftModel_Factory implements Factory<AccountShiftModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public AccountShiftModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccountShiftModel get() {
    // Construction comes first because the two injected fields are plain fields, not constructor
    // parameters. Until the next lines run they are null.
    AccountShiftModel instance = new AccountShiftModel(repositoryManagerProvider.get());
    AccountShiftModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccountShiftModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AccountShiftModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountShiftModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model with only the repository manager set; mGson and mApplication remain null here.
   */
  public static AccountShiftModel newAccountShiftModel(IRepositoryManager repositoryManager) {
    return new AccountShiftModel(repositoryManager);
  }
}
