/*
 * Sets the Gson and Application fields of an existing TravelPlansaModel. injectMembers reads them
 * from the stored providers, and the static setters take values passed in, as
 * TravelPlansaModel_Factory does right after construction. The fields are assigned directly, so
 * they must remain accessible from this package.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class TravelPlansaModel_MembersInjector implements MembersInjector<TravelPlansaModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TravelPlansaModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TravelPlansaModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TravelPlansaModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TravelPlansaModel instance) {
    // Both providers are asked again on every call. Repeated injection can replace the model's
    // current Gson and Application with whatever the providers return then.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(TravelPlansaModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      TravelPlansaModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
