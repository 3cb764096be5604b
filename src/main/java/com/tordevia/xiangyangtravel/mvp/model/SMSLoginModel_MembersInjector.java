package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import b.b_2;

import com.google.gson.Gson;

import javax.a.a_2;

/**
 * Writes SMSLoginModel's fields directly, so they must keep package access and this class must
 * stay in their package.
 */
public final class SMSLoginModel_MembersInjector implements b_2<SMSLoginModel> {
  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public SMSLoginModel_MembersInjector(a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b_2<SMSLoginModel> create(a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    return new SMSLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SMSLoginModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Also called by the factory right after construction.
   */
  public static void injectMGson(SMSLoginModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SMSLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
