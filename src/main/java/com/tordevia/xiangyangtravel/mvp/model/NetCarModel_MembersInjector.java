/*
 * Writes a Gson and an Application into an existing NetCarModel. injectMembers() pulls one of each
 * from its providers and hands them to the two static setters. NetCarModel_Factory also calls
 * those setters directly after it constructs a model.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class NetCarModel_MembersInjector implements MembersInjector<NetCarModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NetCarModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NetCarModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NetCarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NetCarModel instance) {
    // Both providers are asked again on each call. The two assignments are independent, so their
    // order carries no meaning.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct field write, which works because the target field is not private and this
   * class shares its package.
   */
  public static void injectMGson(NetCarModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NetCarModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
