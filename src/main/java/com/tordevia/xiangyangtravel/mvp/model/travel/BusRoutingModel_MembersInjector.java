/*
 * Assigns Gson and Application from providers to a BusRoutingModel. The factory uses the static
 * setters, and injectMembers serves an instance made elsewhere.
 */
package com.tordevia.xiangyangtravel.mvp.model.travel;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class BusRoutingModel_MembersInjector
    implements MembersInjector<BusRoutingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusRoutingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusRoutingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusRoutingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BusRoutingModel instance) {
    // Gson is set before Application; the two writes are independent, so their order has no
    // effect.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BusRoutingModel instance, Gson mGson) {
    // Writes the package-private field directly, which is why this class must stay in the model's
    // package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      BusRoutingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
