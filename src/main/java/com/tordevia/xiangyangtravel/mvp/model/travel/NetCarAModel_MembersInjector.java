/*
 * Assigns NetCarAModel's injected fields. injectMembers pulls a Gson and an Application from the
 * providers and passes them to the static setters, which NetCarAModel_Factory also calls directly.
 * The setters write the fields directly, which compiles only because those fields are
 * package-private and this class is in the same package.
 */
package com.tordevia.xiangyangtravel.mvp.model.travel;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class NetCarAModel_MembersInjector implements MembersInjector<NetCarAModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NetCarAModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NetCarAModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NetCarAModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NetCarAModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites whatever Gson the model held, including a null left by onDestroy.
   */
  public static void injectMGson(NetCarAModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NetCarAModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
