/*
 * Dagger Factory for TicketSelectContract.Model. The get method asks the provider for a
 * TicketSelectModel and passes it through TicketSelectModule.provideTicketSelectModel. It throws a
 * NullPointerException if that returns null.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.TicketSelectContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.custom.TicketSelectModel;

import javax.inject.Provider;

public final class TicketSelectModule_ProvideTicketSelectModelFactory implements Factory<TicketSelectContract.Model> {
  private final TicketSelectModule module;

  /**
   * Stored as a Provider rather than a model instance, so each get obtains the model at call time.
   */
  private final Provider<TicketSelectModel> modelProvider;

  public TicketSelectModule_ProvideTicketSelectModelFactory(
      TicketSelectModule module, Provider<TicketSelectModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static TicketSelectModule_ProvideTicketSelectModelFactory create(
      TicketSelectModule module, Provider<TicketSelectModel> modelProvider) {
    return new TicketSelectModule_ProvideTicketSelectModelFactory(module, modelProvider);
  }

  /**
   * For callers with a module and model already built. Applies the same null check without the
   * provider.
   */
  public static TicketSelectContract.Model proxyProvideTicketSelectModel(
      TicketSelectModule instance, TicketSelectModel model) {
    return Preconditions.checkNotNull(
        instance.provideTicketSelectModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TicketSelectContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideTicketSelectModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
