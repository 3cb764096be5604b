/*
 * Sets the package-private mGson and mApplication fields of an existing AccountShiftModel from two
 * providers. injectMembers calls both setters, Gson first. AccountShiftModel_Factory reuses the
 * static setters right after construction.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class AccountShiftModel_MembersInjector implements MembersInjector<AccountShiftModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public AccountShiftModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AccountShiftModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountShiftModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AccountShiftModel instance) {
    // Every call resolves both providers again, so a second injection replaces the fields with
    // fresh results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Stores the argument as given, with no null check.
   */
  public static void injectMGson(AccountShiftModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccountShiftModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
