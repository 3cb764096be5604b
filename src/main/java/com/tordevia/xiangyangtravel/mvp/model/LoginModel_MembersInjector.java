package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import b.b_2;

import com.google.gson.Gson;

import javax.a.a_2;

/**
 * Fills the fields of a LoginModel that has already been built, taking a new value from each
 * provider on every call.
 */
public final class LoginModel_MembersInjector implements b_2<LoginModel> {
  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public LoginModel_MembersInjector(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b_2<LoginModel> create(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    return new LoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LoginModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This assigns the package-private field directly, so it must stay in the same package as
   * LoginModel.
   */
  public static void injectMGson(LoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
