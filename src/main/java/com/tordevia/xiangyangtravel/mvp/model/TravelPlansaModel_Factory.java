package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import b.a.b_2;

import com.google.gson.Gson;
import com.jess.arms.b.i;

import javax.a.a_2;

/**
 * A provider creation using a Factory as opposed to a MembersInjector.
 */
public final class TravelPlansaModel_Factory implements b_2<TravelPlansaModel> {
  private final a_2<i> repositoryManagerProvider;

  private final a_2<Gson> mGsonProvider;

  private final a_2<Application> mApplicationProvider;

  /**
   * Only stores the three suppliers. Nothing is fetched from them until get() runs.
   */
  public TravelPlansaModel_Factory(
      a_2<i> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TravelPlansaModel get() {
    // Each call builds a new model. Both injected fields are assigned after the constructor
    // returns, so the constructor cannot read them.
    TravelPlansaModel instance = new TravelPlansaModel(repositoryManagerProvider.get());
    TravelPlansaModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TravelPlansaModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TravelPlansaModel_Factory create(
      a_2<i> repositoryManagerProvider,
      a_2<Gson> mGsonProvider,
      a_2<Application> mApplicationProvider) {
    return new TravelPlansaModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model from the repository manager alone, so mGson and mApplication stay null until
   * assigned separately.
   */
  public static TravelPlansaModel newTravelPlansaModel(i repositoryManager) {
    return new TravelPlansaModel(repositoryManager);
  }
}
