/*
 * Sets the Gson and Application fields on a LostFoundModel that already exists. injectMembers
 * reads both values from the stored providers, while the static methods take the values as
 * arguments; LostFoundModel_Factory calls those static methods right after construction.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class LostFoundModel_MembersInjector implements MembersInjector<LostFoundModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LostFoundModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LostFoundModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LostFoundModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LostFoundModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LostFoundModel instance, Gson mGson) {
    // Assigns the package-visible field directly; the value, even null, is stored as given, and
    // onDestroy later clears it.
    instance.mGson = mGson;
  }

  public static void injectMApplication(LostFoundModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
