/*
 * Fills the mGson and mApplication fields of an existing NetCarAModel. injectMembers pulls one
 * value from each provider and passes it to the static setters, which NetCarAModel_Factory also
 * calls right after construction.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class NetCarAModel_MembersInjector implements MembersInjector<NetCarAModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NetCarAModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NetCarAModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NetCarAModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NetCarAModel instance) {
    // The two setters are independent, so their order does not affect the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NetCarAModel instance, Gson mGson) {
    // Assigns the package-private field directly, which only works while this class stays in the
    // model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(NetCarAModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
