package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import b.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.b.i;

import javax.a.a_2;

/**
 * Each get() builds a new ForgetPwdModel and fills its two fields, so callers never share an
 * instance.
 */
public final class ForgetPwdModel_Factory implements b_2<ForgetPwdModel> {
  private final a_2<i> repositoryManagerProvider;

  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public ForgetPwdModel_Factory(
      a_2<i> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ForgetPwdModel get() {
    // The fields are set only after the constructor returns, so the constructor must not read
    // mGson or mApplication.
    ForgetPwdModel instance = new ForgetPwdModel(repositoryManagerProvider.get());
    ForgetPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ForgetPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ForgetPwdModel_Factory create(
      a_2<i> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    return new ForgetPwdModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This builds the model without field injection, so mGson and mApplication stay null until
   * something else sets them.
   */
  public static ForgetPwdModel newForgetPwdModel(i repositoryManager) {
    return new ForgetPwdModel(repositoryManager);
  }
}
