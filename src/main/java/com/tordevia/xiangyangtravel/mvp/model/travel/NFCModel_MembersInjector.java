/*
 * Injects an existing NFCModel by passing its inherited Gson and Application fields to
 * NetCarAModel's injector helpers. No static helpers are needed here because NFCModel has no
 * injected fields of its own.
 */
package com.tordevia.xiangyangtravel.mvp.model.travel;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class NFCModel_MembersInjector implements MembersInjector<NFCModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public NFCModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NFCModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NFCModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both values come fresh from the providers on each call and go only into NetCarAModel's fields.
   */
  @Override
  public void injectMembers(NFCModel instance) {
    NetCarAModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NetCarAModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
  }
}
