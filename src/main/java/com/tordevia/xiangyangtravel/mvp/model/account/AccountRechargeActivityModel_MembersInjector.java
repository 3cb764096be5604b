/*
 * Sets the mGson and mApplication fields of an AccountRechargeActivityModel that already exists,
 * taking each value from its provider. injectMembers runs both setters, Gson first.
 * AccountRechargeActivityModel_Factory also calls the static setters directly, right after the
 * constructor.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class AccountRechargeActivityModel_MembersInjector implements MembersInjector<AccountRechargeActivityModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public AccountRechargeActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AccountRechargeActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AccountRechargeActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AccountRechargeActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The model's fields are package-private, so these setters must sit in the model's own package
   * to reach them.
   */
  public static void injectMGson(AccountRechargeActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccountRechargeActivityModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
