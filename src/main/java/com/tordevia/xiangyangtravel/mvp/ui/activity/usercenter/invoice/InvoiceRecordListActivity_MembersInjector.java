/*
 * Dagger injector that hands InvoiceRecordListActivity its presenter. create wraps a presenter
 * provider, and injectMembers takes one presenter from it and stores it in the activity's
 * mPresenter through BaseActivity's injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoiceListPresenter;

import javax.inject.Provider;

public final class InvoiceRecordListActivity_MembersInjector implements
    MembersInjector<InvoiceRecordListActivity> {
  private final Provider<UserInvoiceListPresenter> mPresenterProvider;

  public InvoiceRecordListActivity_MembersInjector(
      Provider<UserInvoiceListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoiceRecordListActivity> create(
      Provider<UserInvoiceListPresenter> mPresenterProvider) {
    return new InvoiceRecordListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceRecordListActivity instance) {
    // The provider is called on each injection; whether that yields a new presenter depends on how
    // it is scoped.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
