/*
 * Sets the Gson and Application fields on an existing UserIntegralModel from two providers. This
 * happens either through injectMembers or through the static setters that
 * UserIntegralModel_Factory calls right after construction.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class UserIntegralModel_MembersInjector implements MembersInjector<UserIntegralModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserIntegralModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserIntegralModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserIntegralModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserIntegralModel instance) {
    // Both providers are queried on every call, so sharing of instances depends on their scoping.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment without a null check, which overwrites any earlier value, including
   * one nulled by onDestroy.
   */
  public static void injectMGson(UserIntegralModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserIntegralModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
