/*
 * Injects a CancelApplyActivity by taking an AccountCancelPresenter from the provider and storing
 * it in the mPresenter field it inherits from BaseActivity, through BaseActivity_MembersInjector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.account.AccountCancelPresenter;

import javax.inject.Provider;

public final class CancelApplyActivity_MembersInjector implements MembersInjector<CancelApplyActivity> {
  private final Provider<AccountCancelPresenter> mPresenterProvider;

  public CancelApplyActivity_MembersInjector(Provider<AccountCancelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CancelApplyActivity> create(
      Provider<AccountCancelPresenter> mPresenterProvider) {
    return new CancelApplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CancelApplyActivity instance) {
    // Asks the provider on each injection, so whether activities share one presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
