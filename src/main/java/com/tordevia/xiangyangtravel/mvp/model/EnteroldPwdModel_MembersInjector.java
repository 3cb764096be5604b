package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import b.b_2;

import com.google.gson.Gson;

import javax.a.a_2;

/**
 * Fills the fields of an EnteroldPwdModel that has already been built, taking a new value from
 * each provider on every call.
 */
public final class EnteroldPwdModel_MembersInjector implements b_2<EnteroldPwdModel> {
  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public EnteroldPwdModel_MembersInjector(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b_2<EnteroldPwdModel> create(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    return new EnteroldPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EnteroldPwdModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This assigns the field directly, so the field must stay visible to code in this package.
   */
  public static void injectMGson(EnteroldPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EnteroldPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
