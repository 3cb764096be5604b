/*
 * Fills mGson and mApplication on an existing TaxiCardActivityModel. The values come either from
 * its own providers in injectMembers or from the arguments of the static setters, which the
 * factory uses.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc.taxicard;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class TaxiCardActivityModel_MembersInjector implements MembersInjector<TaxiCardActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaxiCardActivityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TaxiCardActivityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TaxiCardActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TaxiCardActivityModel instance) {
    // Each injection reads both providers afresh rather than reusing earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TaxiCardActivityModel instance, Gson mGson) {
    // Plain field assignment with no null check, so whatever is passed here is stored as is.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TaxiCardActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
