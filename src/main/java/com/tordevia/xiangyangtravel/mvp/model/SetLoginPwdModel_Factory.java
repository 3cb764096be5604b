package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import b.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.b.i;

import javax.a.a_2;

/**
 * The SetLoginPwdModel constructor runs before mGson and mApplication are assigned and must not
 * rely on them.
 */
public final class SetLoginPwdModel_Factory implements b_2<SetLoginPwdModel> {
  private final a_2<i> repositoryManagerProvider;

  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public SetLoginPwdModel_Factory(a_2<i> repositoryManagerProvider, a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SetLoginPwdModel get() {
    SetLoginPwdModel instance = new SetLoginPwdModel(repositoryManagerProvider.get());
    SetLoginPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SetLoginPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SetLoginPwdModel_Factory create(a_2<i> repositoryManagerProvider,
      a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    return new SetLoginPwdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model without mGson or mApplication. Both must be injected before updatePwd is
   * called.
   */
  public static SetLoginPwdModel newSetLoginPwdModel(i repositoryManager) {
    return new SetLoginPwdModel(repositoryManager);
  }
}
