/*
 * Sets the Gson and Application fields of a DriveSchoolModel that already exists. injectMembers
 * takes both values from the two stored providers, while the static inject methods take the values
 * directly; DriveSchoolModel_Factory also calls those static methods.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class DriveSchoolModel_MembersInjector implements MembersInjector<DriveSchoolModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DriveSchoolModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DriveSchoolModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DriveSchoolModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DriveSchoolModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DriveSchoolModel instance, Gson mGson) {
    // Writes straight to the model's field, which is possible because the field is visible inside
    // this package; whatever is passed in, null included, is stored unchanged.
    instance.mGson = mGson;
  }

  public static void injectMApplication(DriveSchoolModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
