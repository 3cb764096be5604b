/*
 * Injects mGson and mApplication into a SnapShotModel that was constructed elsewhere, fetching
 * each value from its provider at injection time. Its static setters are the same ones
 * SnapShotModel_Factory.get() calls, so both paths leave the model in the same state.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class SnapShotModel_MembersInjector
    implements MembersInjector<SnapShotModel> {
  public SnapShotModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SnapShotModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SnapShotModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SnapShotModel instance) {
    // Gson is set first, then Application, and each get() is a separate provider call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field write, which compiles because this injector shares SnapShotModel's package and
   * the field is package-private.
   */
  public static void injectMGson(SnapShotModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SnapShotModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;
}
