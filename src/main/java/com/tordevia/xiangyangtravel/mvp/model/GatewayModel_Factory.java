/*
 * Dagger factory for GatewayModel. get constructs the model with the repository manager from its
 * provider, then sets the Gson and Application fields through GatewayModel_MembersInjector. Every
 * provider is asked again on each call, so each call returns a new model.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class GatewayModel_Factory implements Factory<GatewayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GatewayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GatewayModel get() {
    // Construction comes first because the fields can only be set on an existing instance.
    GatewayModel instance = new GatewayModel(repositoryManagerProvider.get());
    GatewayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GatewayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; nothing is resolved until get.
   */
  public static GatewayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GatewayModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, leaving mGson and mApplication null.
   */
  public static GatewayModel newGatewayModel(IRepositoryManager repositoryManager) {
    return new GatewayModel(repositoryManager);
  }
}
