/*
 * Creates BidCardModel instances. get() constructs one from the repository manager provider, then
 * runs the BasePayModel_MembersInjector setters followed by the BidCardModel_MembersInjector
 * setters, each pair taking a Gson and an Application from the providers. newBidCardModel builds a
 * model with no field injection, which leaves mGson unset until an injector is applied.
 */
package com.tordevia.xiangyangtravel.mvp.model.travelsub.bidcard;

import dagger.internal.Factory;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.tordevia.xiangyangtravel.mvp.model.base.BasePayModel_MembersInjector;

import javax.inject.Provider;

public final class BidCardModel_Factory implements Factory<BidCardModel> {


  public BidCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BidCardModel get() {
    BidCardModel instance = new BidCardModel(repositoryManagerProvider.get());
    // The base-class setters run first, then the subclass's own. Both pairs are needed because
    // BidCardModel's request methods read its own mGson field.
    BasePayModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BasePayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The providers are asked again, so unless they are scoped these may be different objects from
    // the ones just passed to the base setters.
    BidCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BidCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BidCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BidCardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BidCardModel newBidCardModel(IRepositoryManager repositoryManager) {
    return new BidCardModel(repositoryManager);
  }
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;
}
