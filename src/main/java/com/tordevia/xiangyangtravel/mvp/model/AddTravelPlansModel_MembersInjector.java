package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import b.b_2;

import com.google.gson.Gson;

import javax.a.a_2;

/**
 * Writes the package-private mGson and mApplication fields, so this class must stay in the model's
 * package.
 */
public final class AddTravelPlansModel_MembersInjector implements b_2<AddTravelPlansModel> {
  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public AddTravelPlansModel_MembersInjector(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b_2<AddTravelPlansModel> create(
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    return new AddTravelPlansModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddTravelPlansModel instance) {
    // Each call reads both providers and overwrites whatever the instance already held.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(AddTravelPlansModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      AddTravelPlansModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
