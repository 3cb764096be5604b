/*
 * Creates TravelRecordModel objects for Dagger. get() constructs one from the repository manager,
 * then writes its Gson and Application fields through TravelRecordModel_MembersInjector. Every
 * get() yields a separate instance and reads each provider anew.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.nfc;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

public final class TravelRecordModel_Factory implements Factory<TravelRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TravelRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TravelRecordModel get() {
    // Construction comes first and the field writes second, so mGson is null while the constructor
    // runs and is usable only once get() has returned.
    TravelRecordModel instance = newTravelRecordModel(repositoryManagerProvider.get());
    TravelRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TravelRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TravelRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only stores the providers; none of them is read until get() is called.
    return new TravelRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static TravelRecordModel newTravelRecordModel(IRepositoryManager repositoryManager) {
    return new TravelRecordModel(repositoryManager);
  }
}
