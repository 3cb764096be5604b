package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import b.b_2;

import com.google.gson.Gson;

import javax.a.a_2;

/**
 * Writes the package-private mGson and mApplication fields, so this class must stay in the model's
 * package.
 */
public final class BusQueryModel_MembersInjector implements b_2<BusQueryModel> {
  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public BusQueryModel_MembersInjector(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b_2<BusQueryModel> create(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    return new BusQueryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusQueryModel instance) {
    // Each call reads both providers and overwrites whatever the instance already held.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(BusQueryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusQueryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
