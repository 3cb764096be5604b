/*
 * Gives a PagerInvoicePayActivity its presenter. create wraps a Provider, and each injectMembers
 * call takes one UserInvoicePayPresenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoicePayPresenter;

import javax.inject.Provider;

public final class PagerInvoicePayActivity_MembersInjector
    implements MembersInjector<PagerInvoicePayActivity> {
  private final Provider<UserInvoicePayPresenter> mPresenterProvider;

  public PagerInvoicePayActivity_MembersInjector(
      Provider<UserInvoicePayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PagerInvoicePayActivity> create(
      Provider<UserInvoicePayPresenter> mPresenterProvider) {
    return new PagerInvoicePayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PagerInvoicePayActivity instance) {
    // get() runs on every injection, so whether the same presenter is reused depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
