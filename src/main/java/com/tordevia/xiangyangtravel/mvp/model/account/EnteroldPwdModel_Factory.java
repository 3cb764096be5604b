/*
 * Builds EnteroldPwdModel objects for Dagger. get() constructs the model from the repository
 * manager provider. It then sets mGson and mApplication through EnteroldPwdModel_MembersInjector's
 * static setters. The providers are stored at construction and resolved once each per get() call.
 */
package com.tordevia.xiangyangtravel.mvp.model.account;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class EnteroldPwdModel_Factory implements Factory<EnteroldPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public EnteroldPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EnteroldPwdModel get() {
    // A new model is made per call. The two fields are assigned only after construction, so they
    // are null inside the constructor.
    EnteroldPwdModel instance = new EnteroldPwdModel(repositoryManagerProvider.get());
    EnteroldPwdModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EnteroldPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EnteroldPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EnteroldPwdModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Gives a model with only the repository manager set; mGson and mApplication stay null.
   */
  public static EnteroldPwdModel newEnteroldPwdModel(IRepositoryManager repositoryManager) {
    return new EnteroldPwdModel(repositoryManager);
  }
}
