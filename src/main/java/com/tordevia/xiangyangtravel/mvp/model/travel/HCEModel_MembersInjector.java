/*
 * Injects an existing HCEModel. injectMembers first fills the inherited NetCarAModel fields
 * through that class's injector, then the fields HCEModel declares itself. The static helpers set
 * only HCEModel's own fields, so the factory calls NetCarAModel's helpers separately.
 */
package com.tordevia.xiangyangtravel.mvp.model.travel;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class HCEModel_MembersInjector implements MembersInjector<HCEModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HCEModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HCEModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HCEModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Parent fields come first, then the subclass's. Leaving out either step leaves one mGson null,
   * and the code that reads that field fails when it signs a request.
   */
  @Override
  public void injectMembers(HCEModel instance) {
    NetCarAModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NetCarAModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(HCEModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      HCEModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
