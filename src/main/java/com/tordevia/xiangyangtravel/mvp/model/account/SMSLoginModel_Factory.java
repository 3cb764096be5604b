/*
 * Makes SMSLoginModel objects for Dagger. get() constructs a new model from the repository manager
 * provider, then assigns a Gson and an Application through the static setters of
 * SMSLoginModel_MembersInjector, so the returned model can sign its requests. create() only stores
 * the providers, and newSMSLoginModel() constructs without those assignments.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import android.app.Application;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class SMSLoginModel_Factory implements Factory<SMSLoginModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SMSLoginModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SMSLoginModel get() {
    SMSLoginModel instance = new SMSLoginModel(repositoryManagerProvider.get());
    // This runs after the constructor, so the fields are not available inside it.
    SMSLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SMSLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SMSLoginModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SMSLoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This leaves mGson and mApplication null.
   */
  public static SMSLoginModel newSMSLoginModel(IRepositoryManager repositoryManager) {
    return new SMSLoginModel(repositoryManager);
  }
}
