/*
 * Binds OneWayTicketContract.Model: get() obtains a OneWayTicketModel from the stored provider,
 * passes it through OneWayTicketModule.provideOneWayTicketModel, which returns it as is, and
 * rejects null. The static create pairs a module with a provider; the static proxy skips the
 * provider and checks a model the caller supplies.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.OneWayTicketContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.OneWayTicketModel;

import javax.inject.Provider;

public final class OneWayTicketModule_ProvideOneWayTicketModelFactory implements Factory<OneWayTicketContract.Model> {
  private final OneWayTicketModule module;

  /**
   * Asked for a model on every get(), so instance sharing is decided by this provider.
   */
  private final Provider<OneWayTicketModel> modelProvider;

  public OneWayTicketModule_ProvideOneWayTicketModelFactory(
      OneWayTicketModule module, Provider<OneWayTicketModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OneWayTicketContract.Model get() {

    // A null model from the provider passes straight through the module and ends in
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
    module.provideOneWayTicketModel(modelProvider.get()),
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OneWayTicketModule_ProvideOneWayTicketModelFactory create(
      OneWayTicketModule module, Provider<OneWayTicketModel> modelProvider) {

    return new OneWayTicketModule_ProvideOneWayTicketModelFactory(module, modelProvider);
  }

  public static OneWayTicketContract.Model proxyProvideOneWayTicketModel(
      OneWayTicketModule instance, OneWayTicketModel model) {

    return Preconditions.checkNotNull(
    instance.provideOneWayTicketModel(model),
    "Cannot return null from a non-@Nullable @Provides method");
  }
}
