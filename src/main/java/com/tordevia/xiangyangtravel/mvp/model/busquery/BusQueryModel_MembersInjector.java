/*
 * Dagger member injector that assigns BusQueryModel's mGson and mApplication from providers on an
 * instance that already exists. BusQueryModel_Factory uses its static setters right after
 * construction.
 */
package com.tordevia.xiangyangtravel.mvp.model.busquery;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class BusQueryModel_MembersInjector implements MembersInjector<BusQueryModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BusQueryModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BusQueryModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BusQueryModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Queries both providers on every call, so whether models share instances depends on the
   * provider bindings.
   */
  @Override
  public void injectMembers(BusQueryModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writing the package-private fields directly requires this class to live in BusQueryModel's
   * package.
   */
  public static void injectMGson(BusQueryModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BusQueryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
