/*
 * Sets the Gson and Application fields on a NetworkPointModel that already exists. injectMembers
 * takes both values from the stored providers, and the static methods take them as arguments;
 * NetworkPointModel_Factory uses the static methods right after it builds the model.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class NetworkPointModel_MembersInjector implements MembersInjector<NetworkPointModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NetworkPointModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NetworkPointModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NetworkPointModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NetworkPointModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NetworkPointModel instance, Gson mGson) {
    // The field is package-visible, so it can be assigned directly; whatever value is passed, null
    // included, is stored unchanged.
    instance.mGson = mGson;
  }

  public static void injectMApplication(NetworkPointModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
