/*
 * Fills the mGson and mApplication fields of an already constructed RideTicketModel. It runs the
 * BasePayModel_MembersInjector setters before its own, in the same order that the factory's get()
 * uses. The static setters write the fields directly and can be called without an injector
 * instance.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;
import com.tordevia.xiangyangtravel.mvp.model.base.BasePayModel_MembersInjector;

import javax.inject.Provider;

public final class RideTicketModel_MembersInjector
    implements MembersInjector<RideTicketModel> {
  public RideTicketModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RideTicketModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RideTicketModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RideTicketModel instance) {
    // Each setter pulls a fresh value from its provider, so one injection makes four provider
    // get() calls.
    BasePayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BasePayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null Gson is stored as is.
   */
  public static void injectMGson(RideTicketModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RideTicketModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;
}
