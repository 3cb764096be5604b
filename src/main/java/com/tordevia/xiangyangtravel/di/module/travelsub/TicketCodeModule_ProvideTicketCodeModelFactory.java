/*
 * Dagger Factory for TicketCodeContract.Model. Each get draws a TicketCodeModel from the provider
 * and passes it through TicketCodeModule.provideTicketCodeModel. It throws a NullPointerException
 * if the result is null.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.TicketCodeContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.custom.TicketCodeModel;

import javax.inject.Provider;

public final class TicketCodeModule_ProvideTicketCodeModelFactory implements Factory<TicketCodeContract.Model> {
  private final TicketCodeModule module;

  private final Provider<TicketCodeModel> modelProvider;

  public TicketCodeModule_ProvideTicketCodeModelFactory(
      TicketCodeModule module, Provider<TicketCodeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static TicketCodeModule_ProvideTicketCodeModelFactory create(
      TicketCodeModule module, Provider<TicketCodeModel> modelProvider) {
    return new TicketCodeModule_ProvideTicketCodeModelFactory(module, modelProvider);
  }

  /**
   * Static path for a module and model already in hand. It skips the provider but keeps the null
   * check.
   */
  public static TicketCodeContract.Model proxyProvideTicketCodeModel(
      TicketCodeModule instance, TicketCodeModel model) {
    return Preconditions.checkNotNull(
        instance.provideTicketCodeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TicketCodeContract.Model get() {
    // This factory caches nothing, so whether two calls return the same model depends on the
    // provider's scope.
    return Preconditions.checkNotNull(
        module.provideTicketCodeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
