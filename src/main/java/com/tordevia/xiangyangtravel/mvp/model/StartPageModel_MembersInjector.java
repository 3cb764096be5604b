/*
 * Sets the Gson and Application fields of a StartPageModel that already exists, using two
 * providers. Callers can use either injectMembers or the static inject methods, which a factory
 * can call directly.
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
public final class StartPageModel_MembersInjector implements MembersInjector<StartPageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StartPageModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<StartPageModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StartPageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(StartPageModel instance) {
    // Each call asks both providers again, so whether the same Gson is reused depends on how the
    // providers are scoped. Gson is assigned before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(StartPageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(StartPageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
