/*
 * Sets mGson and mApplication on a TravelGoTopUpModel that already exists. injectMembers reads
 * both providers, while the static methods let the factory set each field from values it already
 * holds.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class TravelGoTopUpModel_MembersInjector implements MembersInjector<TravelGoTopUpModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TravelGoTopUpModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TravelGoTopUpModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TravelGoTopUpModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TravelGoTopUpModel instance) {
    // The two fields are independent, so the order of these two writes does not matter; both
    // providers are read again on every injection.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TravelGoTopUpModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TravelGoTopUpModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
