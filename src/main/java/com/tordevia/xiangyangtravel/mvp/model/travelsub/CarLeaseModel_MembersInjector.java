/*
 * Fills CarLeaseModel's injected fields. injectMembers takes a Gson and an Application from the
 * providers and hands them to two static setters, the same ones CarLeaseModel_Factory calls. The
 * setters assign the fields directly, which works only because those fields are package-private
 * and this class shares their package.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class CarLeaseModel_MembersInjector implements MembersInjector<CarLeaseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CarLeaseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CarLeaseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CarLeaseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CarLeaseModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Replaces any Gson the model held, including the null left by onDestroy.
   */
  public static void injectMGson(CarLeaseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CarLeaseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
