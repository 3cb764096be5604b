/*
 * Fills the mGson and mApplication fields of an EnteroldPwdModel that already exists.
 * injectMembers takes one value from each provider and passes it to the two static setters, and
 * EnteroldPwdModel_Factory calls those same setters right after constructing the model.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class EnteroldPwdModel_MembersInjector implements MembersInjector<EnteroldPwdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EnteroldPwdModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EnteroldPwdModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EnteroldPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EnteroldPwdModel instance) {
    // Neither setter reads the other field, so the Gson-then-Application order has no effect on
    // the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EnteroldPwdModel instance, Gson mGson) {
    // Assigns the package-private field directly, which only works while this class shares the
    // model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(EnteroldPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
