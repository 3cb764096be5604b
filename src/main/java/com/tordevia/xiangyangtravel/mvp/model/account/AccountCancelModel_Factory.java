/*
 * Supplies AccountCancelModel instances. Each get constructs the model with the repository manager
 * from its provider, then sets Gson and Application through AccountCancelModel_MembersInjector,
 * returning a new object every time.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountCancelModel_Factory implements Factory<AccountCancelModel> {
  // Read once per get, so models may receive different repository managers if the provider is
  // unscoped.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountCancelModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccountCancelModel get() {
    // The injections must follow the constructor. Without them mGson stays null, and the model
    // passes it to SignHelper on every request.
    AccountCancelModel instance = new AccountCancelModel(repositoryManagerProvider.get());
    AccountCancelModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccountCancelModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AccountCancelModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AccountCancelModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Static shortcut that only constructs the model. Gson and Application stay null unless they are
  // injected afterwards.
  public static AccountCancelModel newAccountCancelModel(IRepositoryManager repositoryManager) {
    return new AccountCancelModel(repositoryManager);
  }
}
