/*
 * Injects InvoiceOpenActivity's presenter. It takes a presenter from the supplied provider on each
 * injection and hands it to BaseActivity's injector, which assigns mPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.invoice;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.invoice.UserInvoiceOpenPresenter;

import javax.inject.Provider;

public final class InvoiceOpenActivity_MembersInjector implements MembersInjector<InvoiceOpenActivity> {
  private final Provider<UserInvoiceOpenPresenter> mPresenterProvider;

  public InvoiceOpenActivity_MembersInjector(Provider<UserInvoiceOpenPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoiceOpenActivity> create(
      Provider<UserInvoiceOpenPresenter> mPresenterProvider) {
    return new InvoiceOpenActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceOpenActivity instance) {
    // Whether the presenter is new on each call depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
