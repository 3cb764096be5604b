/*
 * Sets the Gson and Application fields of a BusQRcodeGuideModel from two providers, either for an
 * existing instance or through the static setters the factory calls.
 */
package com.tordevia.xiangyangtravel.mvp.model.travel;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class BusQRcodeGuideModel_MembersInjector
    implements MembersInjector<BusQRcodeGuideModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusQRcodeGuideModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusQRcodeGuideModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusQRcodeGuideModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusQRcodeGuideModel instance) {
    // Each call fetches from the providers again, so a non-scoped provider may hand out new
    // objects.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BusQRcodeGuideModel instance, Gson mGson) {
    // This direct field write works because the model's fields are package-private and this class
    // sits in the same package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      BusQRcodeGuideModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
