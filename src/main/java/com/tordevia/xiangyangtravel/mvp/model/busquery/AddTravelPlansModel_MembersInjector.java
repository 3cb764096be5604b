/*
 * Dagger member injector for AddTravelPlansModel that assigns its mGson and mApplication fields
 * from providers on an instance that already exists. AddTravelPlansModel_Factory calls the static
 * setters right after construction.
 */
package com.tordevia.xiangyangtravel.mvp.model.busquery;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class AddTravelPlansModel_MembersInjector
    implements MembersInjector<AddTravelPlansModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddTravelPlansModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddTravelPlansModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddTravelPlansModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are queried on every call; a fresh value or a shared one depends on how they
   * are bound.
   */
  @Override
  public void injectMembers(AddTravelPlansModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field writes need the model's package-private fields, so this class must stay in the
   * same package.
   */
  public static void injectMGson(AddTravelPlansModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddTravelPlansModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
