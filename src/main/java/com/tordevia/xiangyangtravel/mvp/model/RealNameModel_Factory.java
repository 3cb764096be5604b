package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import b.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.b.i;

import javax.a.a_2;

/**
 * Constructor first, then field assignment: RealNameModel's constructor must not depend on mGson
 * or mApplication, which are still null at that moment.
 */
public final class RealNameModel_Factory implements b_2<RealNameModel> {
  private final a_2<i> repositoryManagerProvider;

  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public RealNameModel_Factory(a_2<i> repositoryManagerProvider, a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RealNameModel get() {
    RealNameModel instance = new RealNameModel(repositoryManagerProvider.get());
    RealNameModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RealNameModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RealNameModel_Factory create(a_2<i> repositoryManagerProvider, a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    return new RealNameModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication unset. A caller must inject them before goRealName is used.
   */
  public static RealNameModel newRealNameModel(i repositoryManager) {
    return new RealNameModel(repositoryManager);
  }
}
