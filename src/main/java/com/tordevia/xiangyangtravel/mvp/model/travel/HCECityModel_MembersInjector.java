/*
 * Sets Gson and Application on an HCECityModel that already exists. injectMembers takes the values
 * from the stored providers, while the static helpers take values given directly, as the factory
 * does. The target fields are package-private, which is why this class sits in the model's
 * package.
 */
package com.tordevia.xiangyangtravel.mvp.model.travel;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class HCECityModel_MembersInjector implements MembersInjector<HCECityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HCECityModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HCECityModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HCECityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each provider is asked once per call, so repeated injection gets whatever instances the
   * providers return at that moment.
   */
  @Override
  public void injectMembers(HCECityModel instance) {
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(HCECityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      HCECityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
