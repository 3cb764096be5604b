/*
 * Fills BusAdvModel's injected fields. injectMembers takes a Gson and an Application from the
 * providers and passes each to a static setter, and BusAdvModel_Factory uses the same setters.
 * Direct field writes work because the fields are package-private and share this package.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class BusAdvModel_MembersInjector implements MembersInjector<BusAdvModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusAdvModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusAdvModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BusAdvModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusAdvModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Replaces any Gson the model held, including the null left by onDestroy.
   */
  public static void injectMGson(BusAdvModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusAdvModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
