/*
 * Sets the Gson and Application fields of an existing UpdatePayPwdModel. injectMembers reads them
 * from the stored providers, and the static setters take values passed in;
 * UpdatePayPwdModel_Factory calls the setters right after construction. Direct field writes
 * require the fields to stay accessible from this package.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class UpdatePayPwdModel_MembersInjector implements MembersInjector<UpdatePayPwdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdatePayPwdModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UpdatePayPwdModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UpdatePayPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UpdatePayPwdModel instance) {
    // Each call asks the providers again, so the values set depend on their scope at that moment.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(UpdatePayPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      UpdatePayPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
