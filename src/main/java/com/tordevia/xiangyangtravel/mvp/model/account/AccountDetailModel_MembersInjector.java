/*
 * Assigns an AccountDetailModel's Gson and Application fields from two providers.
 * AccountDetailModel_Factory uses the static setters directly after construction, and
 * injectMembers serves instances built elsewhere.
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
public final class AccountDetailModel_MembersInjector implements MembersInjector<AccountDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AccountDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AccountDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AccountDetailModel instance) {
    // Pulls a value from each provider on every call, Gson before Application. Nothing is checked
    // for null, so whatever the providers return is stored as is.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AccountDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccountDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
