/*
 * Sets the Gson and Application fields on an already constructed SenileCardModel, each taken from
 * its own provider. injectMembers pulls a fresh value from each provider on every call, and the
 * static setters let a factory make the same assignments with values it already holds.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.senile;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SenileCardModel_MembersInjector implements MembersInjector<SenileCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SenileCardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SenileCardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SenileCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SenileCardModel instance) {
    // Gson is assigned before Application; neither setter checks for null, so a provider that
    // yields null leaves that field null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SenileCardModel instance, Gson mGson) {
    // Writes the field directly, which needs mGson to be visible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SenileCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
