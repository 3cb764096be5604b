package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import b.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.b.i;

import javax.a.a_2;

/**
 * Builds a NetCarModel in two steps: the constructor receives only the repository dependency, then
 * mGson and mApplication are assigned. The NetCarModel constructor must therefore not read either
 * field.
 */
public final class NetCarModel_Factory implements b_2<NetCarModel> {
  private final a_2<i> repositoryManagerProvider;

  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public NetCarModel_Factory(a_2<i> repositoryManagerProvider, a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NetCarModel get() {
    NetCarModel instance = new NetCarModel(repositoryManagerProvider.get());
    NetCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NetCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NetCarModel_Factory create(a_2<i> repositoryManagerProvider, a_2<Gson> mGsonProvider, a_2<Application> mApplicationProvider) {
    return new NetCarModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a NetCarModel without assigning mGson or mApplication. Both stay null until the members
   * injector sets them.
   */
  public static NetCarModel newNetCarModel(i repositoryManager) {
    return new NetCarModel(repositoryManager);
  }
}
