package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import b.b_2;

import com.google.gson.Gson;

import javax.a.a_2;

/**
 * Assigns SetLoginPwdModel's fields directly, so those fields must stay non-private and this class
 * must stay in the same package.
 */
public final class SetLoginPwdModel_MembersInjector implements b_2<SetLoginPwdModel> {
  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public SetLoginPwdModel_MembersInjector(a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static b_2<SetLoginPwdModel> create(a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    return new SetLoginPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SetLoginPwdModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The factory uses these same setters right after it constructs the model.
   */
  public static void injectMGson(SetLoginPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SetLoginPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
