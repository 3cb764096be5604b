/*
 * Dagger factory that creates NFCModel. It calls the constructor with the repository manager, then
 * fills only the inherited NetCarAModel Gson and Application fields, because NFCModel declares
 * none of its own. Each get() asks the providers again and returns a new model.
 */
package com.tordevia.xiangyangtravel.mvp.model.travel;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class NFCModel_Factory implements Factory<NFCModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NFCModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * After this runs, the inherited mGson is set. Every NFCModel request depends on it for
   * SignHelper signing.
   */
  @Override
  public NFCModel get() {
    NFCModel instance = newNFCModel(repositoryManagerProvider.get());
    NetCarAModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NetCarAModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NFCModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NFCModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only calls the constructor. mGson stays null until NetCarAModel's fields are injected.
   */
  public static NFCModel newNFCModel(IRepositoryManager repositoryManager) {
    return new NFCModel(repositoryManager);
  }
}
