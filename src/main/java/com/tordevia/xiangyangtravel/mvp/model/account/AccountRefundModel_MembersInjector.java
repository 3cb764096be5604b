/*
 * Fills the package-private mGson and mApplication fields of an existing AccountRefundModel from
 * two providers. injectMembers sets Gson and then Application. The static setters are shared with
 * AccountRefundModel_Factory, which calls them right after the constructor.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class AccountRefundModel_MembersInjector implements MembersInjector<AccountRefundModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public AccountRefundModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AccountRefundModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AccountRefundModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AccountRefundModel instance) {
    // Both providers are queried on every injectMembers call, so repeated injection overwrites the
    // fields with the providers' current results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no checks; a null argument is stored as it is.
   */
  public static void injectMGson(AccountRefundModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AccountRefundModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
