package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import b.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.b.i;

import javax.a.a_2;

/**
 * Constructs the model first and assigns mGson and mApplication afterwards, so the SMSLoginModel
 * constructor sees both as null.
 */
public final class SMSLoginModel_Factory implements b_2<SMSLoginModel> {
  private final a_2<i> repositoryManagerProvider;

  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public SMSLoginModel_Factory(a_2<i> repositoryManagerProvider, a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SMSLoginModel get() {
    SMSLoginModel instance = new SMSLoginModel(repositoryManagerProvider.get());
    SMSLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SMSLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SMSLoginModel_Factory create(a_2<i> repositoryManagerProvider,
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    return new SMSLoginModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here has neither mGson nor mApplication set. Inject them before calling
   * getVerifyCode or smsLogin.
   */
  public static SMSLoginModel newSMSLoginModel(i repositoryManager) {
    return new SMSLoginModel(repositoryManager);
  }
}
