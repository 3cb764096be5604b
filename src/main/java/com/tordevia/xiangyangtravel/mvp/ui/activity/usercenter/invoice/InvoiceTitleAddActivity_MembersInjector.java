/*
 * Supplies InvoiceTitleAddActivity with its presenter. create wraps a presenter provider, and
 * injectMembers takes one presenter from it and hands it to BaseActivity_MembersInjector, which
 * stores it as the activity's mPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoiceTitleAddPresenter;

import javax.inject.Provider;

public final class InvoiceTitleAddActivity_MembersInjector implements MembersInjector<InvoiceTitleAddActivity> {
  private final Provider<UserInvoiceTitleAddPresenter> mPresenterProvider;

  public InvoiceTitleAddActivity_MembersInjector(
      Provider<UserInvoiceTitleAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoiceTitleAddActivity> create(
      Provider<UserInvoiceTitleAddPresenter> mPresenterProvider) {
    return new InvoiceTitleAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceTitleAddActivity instance) {
    // get() is called once per injection, so each injected activity receives whatever instance the
    // provider returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
