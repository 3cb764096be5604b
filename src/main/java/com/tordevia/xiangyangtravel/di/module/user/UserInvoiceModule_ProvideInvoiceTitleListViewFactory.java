/*
 * Supplies InvoiceContract.InvoiceTitleListView by calling the module's
 * provideInvoiceTitleListView on each get; nothing is cached in this factory.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice.InvoiceContract;

public final class UserInvoiceModule_ProvideInvoiceTitleListViewFactory implements Factory<InvoiceContract.InvoiceTitleListView> {
  private final UserInvoiceModule module;

  public UserInvoiceModule_ProvideInvoiceTitleListViewFactory(UserInvoiceModule module) {
    this.module = module;
  }

  @Override
  public InvoiceContract.InvoiceTitleListView get() {
    // Null from the module is rejected here with NullPointerException and this message, so the
    // binding is never null.
    return Preconditions.checkNotNull(module.provideInvoiceTitleListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation method called by the injection code; it only wraps the given module.
   */
  public static UserInvoiceModule_ProvideInvoiceTitleListViewFactory create(UserInvoiceModule module) {
    return new UserInvoiceModule_ProvideInvoiceTitleListViewFactory(module);
  }
}
