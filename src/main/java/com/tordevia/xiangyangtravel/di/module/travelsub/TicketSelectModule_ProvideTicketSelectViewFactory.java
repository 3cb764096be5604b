/*
 * Dagger Factory that returns the TicketSelectContract.View stored in a TicketSelectModule. It
 * throws a NullPointerException with the message below when that view is null.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.TicketSelectContract;

public final class TicketSelectModule_ProvideTicketSelectViewFactory implements Factory<TicketSelectContract.View> {
  private final TicketSelectModule module;

  public TicketSelectModule_ProvideTicketSelectViewFactory(TicketSelectModule module) {
    this.module = module;
  }

  public static TicketSelectModule_ProvideTicketSelectViewFactory create(
      TicketSelectModule module) {
    return new TicketSelectModule_ProvideTicketSelectViewFactory(module);
  }

  /**
   * Static form of get taking the module as a parameter, with the same null check.
   */
  public static TicketSelectContract.View proxyProvideTicketSelectView(TicketSelectModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTicketSelectView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TicketSelectContract.View get() {
    // No provider is needed, and every call on one module yields the same view instance.
    return Preconditions.checkNotNull(
        module.provideTicketSelectView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
