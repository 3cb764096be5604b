/*
 * Assigns the Gson and Application fields of an AccountCancelModel from injected providers. It
 * offers an instance method for existing objects and static setters, which
 * AccountCancelModel_Factory uses right after construction.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountCancelModel_MembersInjector implements MembersInjector<AccountCancelModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountCancelModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AccountCancelModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountCancelModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AccountCancelModel instance) {
    // Calls get on each provider every time, Gson first. AccountCancelModel.onDestroy nulls both
    // fields, and calling this again on the same instance sets them once more.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AccountCancelModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccountCancelModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
