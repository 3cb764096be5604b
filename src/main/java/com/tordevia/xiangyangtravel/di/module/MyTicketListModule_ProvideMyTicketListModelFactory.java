/*
 * Turns the module's model method into a Factory for MyTicketContract.Model. Each get() asks
 * modelProvider for a MyTicketListModel and passes it through the module unchanged. The provider
 * decides whether calls share one instance or get new ones. create pairs a module with a provider.
 * The static proxy skips the provider and applies the same null check to a model the caller
 * supplies.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.MyTicketContract;
import com.tordevia.xiangyangtravel.mvp.model.travelsub.custom.MyTicketListModel;

import javax.inject.Provider;

public final class MyTicketListModule_ProvideMyTicketListModelFactory
    implements Factory<MyTicketContract.Model> {
  private final MyTicketListModule module;

  private final Provider<MyTicketListModel> modelProvider;

  public MyTicketListModule_ProvideMyTicketListModelFactory(
      MyTicketListModule module, Provider<MyTicketListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyTicketContract.Model get() {
    // A null from the provider or the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideMyTicketListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyTicketListModule_ProvideMyTicketListModelFactory create(
      MyTicketListModule module, Provider<MyTicketListModel> modelProvider) {
    return new MyTicketListModule_ProvideMyTicketListModelFactory(module, modelProvider);
  }

  public static MyTicketContract.Model proxyProvideMyTicketListModel(
      MyTicketListModule instance, MyTicketListModel model) {
    return Preconditions.checkNotNull(
        instance.provideMyTicketListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
