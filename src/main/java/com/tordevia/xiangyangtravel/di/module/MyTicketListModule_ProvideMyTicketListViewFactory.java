/*
 * Exposes the ticket list view stored in a MyTicketListModule through Factory.get(), create and a
 * static proxy. Each path reads the module's field on every call, so the module keeps the only
 * reference to the view.
 */
package com.tordevia.xiangyangtravel.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.MyTicketContract;

public final class MyTicketListModule_ProvideMyTicketListViewFactory
    implements Factory<MyTicketContract.View> {
  private final MyTicketListModule module;

  public MyTicketListModule_ProvideMyTicketListViewFactory(MyTicketListModule module) {
    this.module = module;
  }

  @Override
  public MyTicketContract.View get() {
    // If the module was constructed with a null view, this throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMyTicketListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyTicketListModule_ProvideMyTicketListViewFactory create(MyTicketListModule module) {
    return new MyTicketListModule_ProvideMyTicketListViewFactory(module);
  }

  public static MyTicketContract.View proxyProvideMyTicketListView(MyTicketListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMyTicketListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
