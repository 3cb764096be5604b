/*
 * Sets the Gson and Application fields of an existing UpdateLoginPwdModel. injectMembers takes
 * both from its stored providers, and the static setters assign values passed in, which is how
 * UpdateLoginPwdModel_Factory uses them after construction. Fields are assigned directly, so they
 * need package-level access.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class UpdateLoginPwdModel_MembersInjector implements MembersInjector<UpdateLoginPwdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UpdateLoginPwdModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UpdateLoginPwdModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UpdateLoginPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UpdateLoginPwdModel instance) {
    // Providers are asked on each call, so injecting the same model twice can swap in different
    // instances if the providers are unscoped.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(UpdateLoginPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      UpdateLoginPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
