/*
 * Dagger Factory returning the TicketCodeContract.View held by a TicketCodeModule. A null view
 * makes get throw a NullPointerException rather than inject null.
 */
package com.tordevia.xiangyangtravel.di.module.travelsub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.travelsub.custom.TicketCodeContract;

public final class TicketCodeModule_ProvideTicketCodeViewFactory implements Factory<TicketCodeContract.View> {
  private final TicketCodeModule module;

  public TicketCodeModule_ProvideTicketCodeViewFactory(TicketCodeModule module) {
    this.module = module;
  }

  /**
   * Needs only the module, because the view is stored there and no provider is involved.
   */
  public static TicketCodeModule_ProvideTicketCodeViewFactory create(TicketCodeModule module) {
    return new TicketCodeModule_ProvideTicketCodeViewFactory(module);
  }

  /**
   * Same checked lookup as get, for a caller that passes the module instead of using the stored
   * one.
   */
  public static TicketCodeContract.View proxyProvideTicketCodeView(TicketCodeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTicketCodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TicketCodeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideTicketCodeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
