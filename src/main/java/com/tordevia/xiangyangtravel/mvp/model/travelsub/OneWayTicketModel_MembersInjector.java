/*
 * Fills the Gson and Application fields of a OneWayTicketModel that already exists. injectMembers
 * writes them through BasePayModel_MembersInjector first and then through this class's static
 * setters. OneWayTicketModel_Factory also calls those setters directly when it builds a model.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;
import com.tordevia.xiangyangtravel.mvp.model.base.BasePayModel_MembersInjector;

import javax.inject.Provider;

public final class OneWayTicketModel_MembersInjector
    implements MembersInjector<OneWayTicketModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OneWayTicketModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OneWayTicketModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OneWayTicketModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OneWayTicketModel instance) {
    BasePayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BasePayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Runs after the base-class setters, so the model's own fields are written last.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns straight to package-visible fields with no null check, so this class must stay in the
   * model's package.
   */
  public static void injectMGson(OneWayTicketModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OneWayTicketModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
