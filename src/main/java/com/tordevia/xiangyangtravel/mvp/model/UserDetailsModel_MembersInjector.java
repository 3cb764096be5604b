package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import b.b_2;

import com.google.gson.Gson;

import javax.a.a_2;

/**
 * Sets the mGson and mApplication fields of an existing UserDetailsModel; it never constructs one.
 */
public final class UserDetailsModel_MembersInjector implements b_2<UserDetailsModel> {
  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public UserDetailsModel_MembersInjector(a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b_2<UserDetailsModel> create(a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    return new UserDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call reads mGsonProvider, then mApplicationProvider, and assigns whatever their get()
   * returns, null included.
   */
  @Override
  public void injectMembers(UserDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must stay non-private and visible in this package.
   */
  public static void injectMGson(UserDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserDetailsModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
