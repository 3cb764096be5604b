/*
 * Injects a Gson and an Application into an existing BidCardModel in two steps: the
 * BasePayModel_MembersInjector setters run first, then this class's static setters fill the fields
 * BidCardModel declares. The order matches BidCardModel_Factory.get(), so a factory-built model
 * and an injector-filled model end up alike.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.bidcard;

import dagger.MembersInjector;

import android.app.Application;

import com.google.gson.Gson;
import com.tordevia.xiangyangtravel.mvp.model.base.BasePayModel_MembersInjector;

import javax.inject.Provider;

public final class BidCardModel_MembersInjector
    implements MembersInjector<BidCardModel> {
  public BidCardModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BidCardModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BidCardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BidCardModel instance) {
    // One injection makes four provider calls. Leaving out the last two would leave
    // BidCardModel.mGson null, and every request method passes it to SignHelper.
    BasePayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BasePayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct package-private field write with no null check.
   */
  public static void injectMGson(BidCardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BidCardModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;
}
