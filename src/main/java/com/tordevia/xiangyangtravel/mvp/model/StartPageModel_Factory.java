/*
 * Creates StartPageModel instances from three providers. It constructs the model with the
 * repository manager and then sets its Gson and Application fields through
 * StartPageModel_MembersInjector before handing it out. Every get call builds a new model and asks
 * each provider again.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class StartPageModel_Factory implements Factory<StartPageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public StartPageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StartPageModel get() {
    // Construction comes before field injection, so the model is complete only once get returns.
    // newStartPageModel alone leaves mGson null, and any request made on that model would pass
    // null to SignHelper.
    StartPageModel instance = newStartPageModel(repositoryManagerProvider.get());
    StartPageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StartPageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is requested from them until get is called.
   */
  public static StartPageModel_Factory create(
                                              Provider<IRepositoryManager> repositoryManagerProvider,
                                              Provider<Gson> mGsonProvider,
                                              Provider<Application> mApplicationProvider) {
    return new StartPageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StartPageModel newStartPageModel(IRepositoryManager repositoryManager) {
    return new StartPageModel(repositoryManager);
  }
}
