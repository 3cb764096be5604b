/*
 * Fills the Gson and Application fields of an AddTravelPlansModel that already exists.
 * injectMembers pulls both values from the stored providers. The static setters assign values the
 * caller hands in, which is how the factory injects right after construction.
 */
package com.tordevia.xiangyangtravel.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class AddTravelPlansModel_MembersInjector implements MembersInjector<AddTravelPlansModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddTravelPlansModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddTravelPlansModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddTravelPlansModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddTravelPlansModel instance) {
    // The fields are assigned directly, which compiles because they have package access and this
    // class is in the same package; a null from a provider is stored as is.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(AddTravelPlansModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      AddTravelPlansModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
