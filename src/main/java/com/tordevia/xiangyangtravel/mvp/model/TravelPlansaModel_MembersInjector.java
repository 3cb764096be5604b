package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import b.b_2;

import com.google.gson.Gson;

import javax.a.a_2;

public final class TravelPlansaModel_MembersInjector implements b_2<TravelPlansaModel> {
  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public TravelPlansaModel_MembersInjector(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b_2<TravelPlansaModel> create(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    return new TravelPlansaModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Fetches fresh values from both suppliers on every call and overwrites whatever the instance
   * already held.
   */
  @Override
  public void injectMembers(TravelPlansaModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Stores the value as given, including null. The factory uses this and the next method right
   * after construction.
   */
  public static void injectMGson(TravelPlansaModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      TravelPlansaModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
