/*
 * Sets the package-private mGson and mApplication fields of an existing DriverRouteModel from two
 * providers. injectMembers sets both, Gson first. DriverRouteModel_Factory calls the same static
 * setters right after the constructor.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class DriverRouteModel_MembersInjector implements MembersInjector<DriverRouteModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public DriverRouteModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DriverRouteModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DriverRouteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DriverRouteModel instance) {
    // Both providers are resolved on every call, so injecting again replaces the fields with their
    // current results.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no checks; null is stored as it is.
   */
  public static void injectMGson(DriverRouteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(DriverRouteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
