/*
 * Supplies InvoiceContract.InvoiceDetailView by calling the module's provideInvoiceDetailView on
 * every get, without caching.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice.InvoiceContract;

public final class UserInvoiceModule_ProvideInvoiceDetailViewFactory implements Factory<InvoiceContract.InvoiceDetailView> {
  private final UserInvoiceModule module;

  public UserInvoiceModule_ProvideInvoiceDetailViewFactory(UserInvoiceModule module) {
    this.module = module;
  }

  @Override
  public InvoiceContract.InvoiceDetailView get() {
    // A null result fails here with NullPointerException carrying this message, so the injected
    // view is never null.
    return Preconditions.checkNotNull(module.provideInvoiceDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; the static form lets injection code build the factory from the module
   * alone.
   */
  public static UserInvoiceModule_ProvideInvoiceDetailViewFactory create(UserInvoiceModule module) {
    return new UserInvoiceModule_ProvideInvoiceDetailViewFactory(module);
  }
}
