package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import b.b_2;

import com.google.gson.Gson;

import javax.a.a_2;

/**
 * Writes straight into NetCarModel's fields, so mGson and mApplication must stay non-private and
 * this class must stay in the same package.
 */
public final class NetCarModel_MembersInjector implements b_2<NetCarModel> {
  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public NetCarModel_MembersInjector(a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b_2<NetCarModel> create(a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    return new NetCarModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NetCarModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * These static setters are also what the factory calls right after construction.
   */
  public static void injectMGson(NetCarModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NetCarModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
