/*
 * Supplies InvoiceContract.InvoiceOrderListiew by delegating each get to the module's
 * provideInvoiceOrderListView, with no caching here.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice.InvoiceContract;

public final class UserInvoiceModule_ProvideInvoiceOrderListViewFactory implements Factory<InvoiceContract.InvoiceOrderListiew> {
  private final UserInvoiceModule module;

  public UserInvoiceModule_ProvideInvoiceOrderListViewFactory(UserInvoiceModule module) {
    this.module = module;
  }

  @Override
  public InvoiceContract.InvoiceOrderListiew get() {
    // A null from the module throws NullPointerException with this message, so consumers never
    // receive null.
    return Preconditions.checkNotNull(module.provideInvoiceOrderListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor for the injection code; it takes only the module.
   */
  public static UserInvoiceModule_ProvideInvoiceOrderListViewFactory create(UserInvoiceModule module) {
    return new UserInvoiceModule_ProvideInvoiceOrderListViewFactory(module);
  }
}
