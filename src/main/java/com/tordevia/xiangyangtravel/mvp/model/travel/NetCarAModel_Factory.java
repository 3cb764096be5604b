/*
 * Supplies NetCarAModel instances to Dagger. get() constructs a new model with the repository
 * manager from its provider. It then fills mGson and mApplication through the static setters of
 * NetCarAModel_MembersInjector. Each get() reads all three providers again and returns a separate
 * model. newNetCarAModel skips the field step and leaves both fields null.
 */
package com.tordevia.xiangyangtravel.mvp.model.travel;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class NetCarAModel_Factory implements Factory<NetCarAModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NetCarAModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NetCarAModel get() {
    // The repository manager has to go through the constructor, because it is passed to BaseModel.
    // Gson and Application can only be set on the object once it exists.
    NetCarAModel instance = new NetCarAModel(repositoryManagerProvider.get());
    NetCarAModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NetCarAModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NetCarAModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new NetCarAModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has no Gson, so its request methods pass null to SignHelper until its
   * fields are injected.
   */
  public static NetCarAModel newNetCarAModel(IRepositoryManager repositoryManager) {
    return new NetCarAModel(repositoryManager);
  }
}
