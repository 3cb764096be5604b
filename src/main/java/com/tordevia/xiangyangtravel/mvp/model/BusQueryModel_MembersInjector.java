/*
 * Sets the Gson and Application fields of an existing BusQueryModel. injectMembers takes both
 * values from the stored providers. The static setters assign values supplied by the caller, and
 * the factory uses them right after construction.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class BusQueryModel_MembersInjector implements MembersInjector<BusQueryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusQueryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusQueryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusQueryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusQueryModel instance) {
    // Direct field writes work because the model's fields have package access and this class
    // shares its package; null values are stored unchecked.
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
