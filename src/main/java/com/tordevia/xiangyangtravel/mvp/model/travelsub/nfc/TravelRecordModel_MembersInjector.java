/*
 * Writes the injected Gson and Application into an existing TravelRecordModel. The fields are
 * package-private, which is why these writers must sit in the same package as the model.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class TravelRecordModel_MembersInjector implements MembersInjector<TravelRecordModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TravelRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TravelRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new TravelRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(TravelRecordModel instance) {
    // Both providers are read on each call, so injecting the same model twice replaces both fields
    // with whatever the providers return at that time.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(TravelRecordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(TravelRecordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
