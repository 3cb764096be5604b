/*
 * Supplies InvoiceContract.PagerInvoicePayView by delegating each get to the module's
 * providePagerInvoicePayView and rejecting null.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice.InvoiceContract;

public final class UserInvoiceModule_ProvidePagerInvoicePayViewFactory implements Factory<InvoiceContract.PagerInvoicePayView> {
  private final UserInvoiceModule module;

  public UserInvoiceModule_ProvidePagerInvoicePayViewFactory(UserInvoiceModule module) {
    this.module = module;
  }

  @Override
  public InvoiceContract.PagerInvoicePayView get() {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(module.providePagerInvoicePayView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation hook for the injection code, equivalent to the constructor.
   */
  public static UserInvoiceModule_ProvidePagerInvoicePayViewFactory create(UserInvoiceModule module) {
    return new UserInvoiceModule_ProvidePagerInvoicePayViewFactory(module);
  }
}
