package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import b.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.b.i;

import javax.a.a_2;

/**
 * Builds AddTravelPlansModel with its repository manager, then fills mGson and mApplication. Each
 * get() makes a new model.
 */
public final class AddTravelPlansModel_Factory implements b_2<AddTravelPlansModel> {
  private final a_2<i> repositoryManagerProvider;

  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  public AddTravelPlansModel_Factory(
      a_2<i> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddTravelPlansModel get() {
    // The fields are injected only after construction, so the constructor must not read mGson or
    // mApplication.
    AddTravelPlansModel instance = new AddTravelPlansModel(repositoryManagerProvider.get());
    AddTravelPlansModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddTravelPlansModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddTravelPlansModel_Factory create(
      a_2<i> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    return new AddTravelPlansModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model comes back with mGson and mApplication still null, and both must be injected before
   * any request.
   */
  public static AddTravelPlansModel newAddTravelPlansModel(i repositoryManager) {
    return new AddTravelPlansModel(repositoryManager);
  }
}
