/*
 * Sets the Gson and Application fields on an existing SetLoginPwdModel. injectMembers() takes one
 * value from each provider and passes it to the matching static setter. Code that constructs the
 * model itself can also call those setters directly.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SetLoginPwdModel_MembersInjector implements MembersInjector<SetLoginPwdModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SetLoginPwdModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SetLoginPwdModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SetLoginPwdModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SetLoginPwdModel instance) {
    // Without this Gson, updatePwd() would give SignHelper null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SetLoginPwdModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SetLoginPwdModel instance, Application mApplication) {
    // The field has package access, which is what lets this class assign it.
    instance.mApplication = mApplication;
  }
}
