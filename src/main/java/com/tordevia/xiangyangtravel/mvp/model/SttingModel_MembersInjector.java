/*
 * Fills the Gson and Application fields of an existing SttingModel from providers.
 * SttingModel_Factory calls the static inject methods directly, while injectMembers pulls one
 * value from each provider.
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
public final class SttingModel_MembersInjector implements MembersInjector<SttingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SttingModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SttingModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SttingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SttingModel instance) {
    // Calls get on each provider on every call, Gson before Application. Neither value is checked
    // for null, so a null result from a provider leaves that field null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SttingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SttingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
