/*
 * Supplies InvoiceContract.InvoiceTitleAddView: every get calls the module's
 * provideInvoiceTitleAddView and returns the non-null result.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice.InvoiceContract;

public final class UserInvoiceModule_ProvideInvoiceTitleAddViewFactory implements Factory<InvoiceContract.InvoiceTitleAddView> {
  private final UserInvoiceModule module;

  public UserInvoiceModule_ProvideInvoiceTitleAddViewFactory(UserInvoiceModule module) {
    this.module = module;
  }

  @Override
  public InvoiceContract.InvoiceTitleAddView get() {
    // When the module returns null, checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideInvoiceTitleAddView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation hook for the injection code; equivalent to the constructor and keeps no state
   * beyond the module.
   */
  public static UserInvoiceModule_ProvideInvoiceTitleAddViewFactory create(UserInvoiceModule module) {
    return new UserInvoiceModule_ProvideInvoiceTitleAddViewFactory(module);
  }
}
