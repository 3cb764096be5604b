/*
 * Binds RideTicketContract.Model: get() fetches a RideTicketModel from the stored provider, passes
 * it through RideTicketModule.provideRideTicketModel, which returns it as is, and rejects null.
 * The static create builds a factory from a module and provider; the static proxy performs the
 * same module call and check on a model the caller passes in.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.RideTicketContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.RideTicketModel;

import javax.inject.Provider;

public final class RideTicketModule_ProvideRideTicketModelFactory implements Factory<RideTicketContract.Model> {
  private final RideTicketModule module;

  /**
   * Queried on each get(), so whether models are shared depends on this provider alone.
   */
  private final Provider<RideTicketModel> modelProvider;

  public RideTicketModule_ProvideRideTicketModelFactory(
      RideTicketModule module, Provider<RideTicketModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RideTicketContract.Model get() {

    // A null from the provider passes through the module and raises NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
    module.provideRideTicketModel(modelProvider.get()),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RideTicketModule_ProvideRideTicketModelFactory create(
      RideTicketModule module, Provider<RideTicketModel> modelProvider) {

    return new RideTicketModule_ProvideRideTicketModelFactory(module, modelProvider);
  }

  public static RideTicketContract.Model proxyProvideRideTicketModel(
      RideTicketModule instance, RideTicketModel model) {

    return Preconditions.checkNotNull(
    instance.provideRideTicketModel(model),
    "Cannot return null from a non-@Nullable @Provides method");
  }
}
