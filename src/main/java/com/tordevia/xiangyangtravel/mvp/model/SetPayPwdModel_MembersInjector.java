package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import b.b_2;

import com.google.gson.Gson;

import javax.a.a_2;

public final class SetPayPwdModel_MembersInjector implements b_2<SetPayPwdModel> {
  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public SetPayPwdModel_MembersInjector(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b_2<SetPayPwdModel> create(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    return new SetPayPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches fresh values from both suppliers on every call and overwrites whatever the instance
   * already held.
   */
  @Override
  public void injectMembers(SetPayPwdModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Stores the value as given, including null. The factory uses this and the next method after
   * construction.
   */
  public static void injectMGson(SetPayPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      SetPayPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
