/*
 * Sets the package-private mGson and mApplication fields of an existing EnteroldPwdModel from two
 * providers. injectMembers calls both setters, Gson first. EnteroldPwdModel_Factory uses the same
 * static setters right after construction.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class EnteroldPwdModel_MembersInjector implements MembersInjector<EnteroldPwdModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public EnteroldPwdModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EnteroldPwdModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EnteroldPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EnteroldPwdModel instance) {
    // Every call asks both providers again, so repeated injection overwrites the fields with their
    // current results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment that stores null as readily as a value.
   */
  public static void injectMGson(EnteroldPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EnteroldPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
