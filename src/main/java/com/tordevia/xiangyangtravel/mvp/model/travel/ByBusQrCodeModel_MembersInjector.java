/*
 * Copies a Gson and an Application from providers into a ByBusQrCodeModel. The static setters
 * serve the factory, and injectMembers serves instances built elsewhere.
 */
package com.tordevia.xiangyangtravel.mvp.model.travel;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ByBusQrCodeModel_MembersInjector
    implements MembersInjector<ByBusQrCodeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ByBusQrCodeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ByBusQrCodeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ByBusQrCodeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ByBusQrCodeModel instance) {
    // Each injection calls the providers anew, so the values depend on how those providers are
    // scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ByBusQrCodeModel instance, Gson mGson) {
    // A plain field write, possible only because the model's fields are package-private in this
    // same package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      ByBusQrCodeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
