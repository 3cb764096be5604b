/*
 * Supplies AccountDetailModel instances. Each get builds a new model from the repository manager
 * provider, then writes Gson and Application into it through AccountDetailModel_MembersInjector's
 * static setters.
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
public final class AccountDetailModel_Factory implements Factory<AccountDetailModel> {
  // Asked once per get, so unscoped providers give every model its own repository manager.
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AccountDetailModel get() {
    // Field injection must follow construction. Skipping it leaves mGson null, and the model then
    // passes null to SignHelper when building either paged request.
    AccountDetailModel instance = new AccountDetailModel(repositoryManagerProvider.get());
    AccountDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AccountDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AccountDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AccountDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only constructs the model. Gson and Application remain null until a separate injection.
  public static AccountDetailModel newAccountDetailModel(IRepositoryManager repositoryManager) {
    return new AccountDetailModel(repositoryManager);
  }
}
