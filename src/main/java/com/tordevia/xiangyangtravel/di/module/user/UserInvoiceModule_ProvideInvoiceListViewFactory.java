/*
 * Supplies InvoiceContract.InvoiceListView from the module's provideInvoiceListView each time get
 * is called, with nothing stored between calls.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice.InvoiceContract;

public final class UserInvoiceModule_ProvideInvoiceListViewFactory implements Factory<InvoiceContract.InvoiceListView> {
  private final UserInvoiceModule module;

  public UserInvoiceModule_ProvideInvoiceListViewFactory(UserInvoiceModule module) {
    this.module = module;
  }

  @Override
  public InvoiceContract.InvoiceListView get() {
    // If the module returns null, NullPointerException is thrown here with this message.
    return Preconditions.checkNotNull(module.provideInvoiceListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry for the injection code, equivalent to calling the constructor.
   */
  public static UserInvoiceModule_ProvideInvoiceListViewFactory create(UserInvoiceModule module) {
    return new UserInvoiceModule_ProvideInvoiceListViewFactory(module);
  }
}
