/*
 * Supplies InvoiceContract.InvoiceOpenView by delegating each get to the module's
 * provideInvoiceOpenView and refusing a null result.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice.InvoiceContract;

public final class UserInvoiceModule_ProvideInvoiceOpenViewFactory implements Factory<InvoiceContract.InvoiceOpenView> {
  private final UserInvoiceModule module;

  public UserInvoiceModule_ProvideInvoiceOpenViewFactory(UserInvoiceModule module) {
    this.module = module;
  }

  @Override
  public InvoiceContract.InvoiceOpenView get() {
    // Throws NullPointerException with this message when the module returns null, rather than
    // letting null reach the injected field.
    return Preconditions.checkNotNull(module.provideInvoiceOpenView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method used by the injection code; it just wraps the module.
   */
  public static UserInvoiceModule_ProvideInvoiceOpenViewFactory create(UserInvoiceModule module) {
    return new UserInvoiceModule_ProvideInvoiceOpenViewFactory(module);
  }
}
