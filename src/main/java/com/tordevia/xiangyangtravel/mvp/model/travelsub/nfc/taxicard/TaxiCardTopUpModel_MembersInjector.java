/*
 * Sets the package-private mGson and mApplication of an existing TaxiCardTopUpModel. injectMembers
 * pulls both values from the providers, while the static setters take values the factory already
 * obtained.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc.taxicard;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class TaxiCardTopUpModel_MembersInjector implements MembersInjector<TaxiCardTopUpModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TaxiCardTopUpModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TaxiCardTopUpModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TaxiCardTopUpModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TaxiCardTopUpModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TaxiCardTopUpModel instance, Gson mGson) {
    // Assigns directly with no check, so whatever Gson is passed here, null included, becomes the
    // one every request method hands to SignHelper.
    instance.mGson = mGson;
  }

  public static void injectMApplication(TaxiCardTopUpModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
