package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import b.b_2;

import com.google.gson.Gson;

import javax.a.a_2;

/**
 * Assigns RealNameModel's fields directly, so they must keep package access and this class must
 * share their package.
 */
public final class RealNameModel_MembersInjector implements b_2<RealNameModel> {
  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public RealNameModel_MembersInjector(a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b_2<RealNameModel> create(a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    return new RealNameModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RealNameModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Shared by the factory, which calls these setters right after construction.
   */
  public static void injectMGson(RealNameModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RealNameModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
