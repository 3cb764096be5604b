/*
 * Fills the package-private mGson and mApplication fields of a TravelGoQueryModel that already
 * exists. This happens either through injectMembers, which reads both providers, or through the
 * static setters that the factory calls directly with values it already holds.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class TravelGoQueryModel_MembersInjector implements MembersInjector<TravelGoQueryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TravelGoQueryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TravelGoQueryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TravelGoQueryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TravelGoQueryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, which works only because this class
   * shares the model's package and the field has package access.
   */
  public static void injectMGson(TravelGoQueryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TravelGoQueryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
