/*
 * Supplies InvoiceContract.Model: get pulls an InvoiceModel from modelProvider, passes it to the
 * module's provideInvoiceModel and returns that result after a null check.
 */
package com.tordevia.xiangyangtravel.di.module.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tordevia.xiangyangtravel.mvp.contract.usercenter.invoice.InvoiceContract;
import com.tordevia.xiangyangtravel.mvp.model.account.InvoiceModel;

import javax.inject.Provider;

public final class UserInvoiceModule_ProvideInvoiceModelFactory implements Factory<InvoiceContract.Model> {
  private final UserInvoiceModule module;
  /**
   * Queried on every get; whether it yields a fresh InvoiceModel depends on how that binding is
   * scoped.
   */
  private final Provider<InvoiceModel> modelProvider;

  public UserInvoiceModule_ProvideInvoiceModelFactory(UserInvoiceModule module, Provider<InvoiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InvoiceContract.Model get() {
    // The provider is resolved first, then the module method runs; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideInvoiceModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserInvoiceModule_ProvideInvoiceModelFactory create(UserInvoiceModule module, Provider<InvoiceModel> modelProvider) {
    return new UserInvoiceModule_ProvideInvoiceModelFactory(module, modelProvider);
  }
}
