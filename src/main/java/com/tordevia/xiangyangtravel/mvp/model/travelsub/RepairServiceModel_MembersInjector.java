/*
 * Sets Gson and Application on an existing RepairServiceModel by direct assignment to its
 * package-visible fields, pulling one value from each provider per injectMembers call. The static
 * setters also serve RepairServiceModel_Factory.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class RepairServiceModel_MembersInjector
    implements MembersInjector<RepairServiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RepairServiceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RepairServiceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RepairServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RepairServiceModel instance) {
    // The two assignments touch separate fields, so their order has no effect on the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RepairServiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RepairServiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
