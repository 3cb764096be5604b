/*
 * Gives an existing SMSLoginModel its Gson and Application: the two providers are held from
 * construction, and each injectMembers call asks both of them for a value and passes it to the
 * matching static setter. Calling injectMembers again on the same model asks the providers again
 * and overwrites what was set before.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Writes SMSLoginModel's fields directly, so they must keep package access and this class must
 * stay in their package.
 */
public final class SMSLoginModel_MembersInjector implements MembersInjector<SMSLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SMSLoginModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SMSLoginModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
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
    // No null check here, so a null from the provider leaves mGson null, and getVerifyCode or
    // smsLogin then hands that null to SignHelper.
    instance.mGson = mGson;
  }

  public static void injectMApplication(SMSLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
