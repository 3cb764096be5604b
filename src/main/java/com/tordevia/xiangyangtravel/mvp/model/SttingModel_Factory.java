/*
 * Creates SttingModel instances for dependency injection. Each get builds a new model from the
 * repository manager provider, then fills its Gson and Application fields through
 * SttingModel_MembersInjector.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SttingModel_Factory implements Factory<SttingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SttingModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SttingModel get() {
    // Construction must come first because the fields can only be set on an existing instance.
    // Until the two injections below run, mGson is null, and a request made then would pass null
    // to SignHelper.
    SttingModel instance = new SttingModel(repositoryManagerProvider.get());
    SttingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SttingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SttingModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SttingModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds a model without setting Gson or Application, so callers must inject those themselves.
  public static SttingModel newSttingModel(IRepositoryManager repositoryManager) {
    return new SttingModel(repositoryManager);
  }
}
