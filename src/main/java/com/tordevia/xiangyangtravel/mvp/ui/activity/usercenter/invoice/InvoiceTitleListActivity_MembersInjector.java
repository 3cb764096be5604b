/*
 * Gives an InvoiceTitleListActivity its presenter. create wraps a Provider, and each injectMembers
 * call takes one UserInvoiceTitlePresenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoiceTitlePresenter;

import javax.inject.Provider;

public final class InvoiceTitleListActivity_MembersInjector
    implements MembersInjector<InvoiceTitleListActivity> {
  private final Provider<UserInvoiceTitlePresenter> mPresenterProvider;

  public InvoiceTitleListActivity_MembersInjector(
      Provider<UserInvoiceTitlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoiceTitleListActivity> create(
      Provider<UserInvoiceTitlePresenter> mPresenterProvider) {
    return new InvoiceTitleListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceTitleListActivity instance) {
    // get() runs on every injection, so whether the same presenter is reused depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
