package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.setting;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.account.AccountCancelPresenter;

import javax.inject.Provider;

/**
 * Puts the presenter into CancelOperateActivity. It runs when the activity's component does
 * inject(this).
 */
public final class CancelOperateActivity_MembersInjector implements MembersInjector<CancelOperateActivity> {
  private final Provider<AccountCancelPresenter> mPresenterProvider;

  public CancelOperateActivity_MembersInjector(Provider<AccountCancelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CancelOperateActivity> create(
      Provider<AccountCancelPresenter> mPresenterProvider) {
    return new CancelOperateActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CancelOperateActivity instance) {
    // Each call takes a presenter from the provider and stores it in mPresenter through the base
    // class. The provider's scope decides sharing.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
