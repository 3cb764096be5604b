/*
 * Sets WelComeModel's Gson and Application fields on an instance built elsewhere, holding one
 * provider per field. WelComeModel_Factory calls the static inject methods without creating an
 * injector object.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelComeModel_MembersInjector implements MembersInjector<WelComeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WelComeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WelComeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WelComeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WelComeModel instance) {
    // Reads both providers on every call and assigns Gson, then Application. Calling it again
    // after onDestroy sets the fields back from the providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(WelComeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WelComeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
