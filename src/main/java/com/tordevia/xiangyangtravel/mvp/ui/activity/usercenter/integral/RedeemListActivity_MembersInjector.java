/*
 * Supplies RedeemListActivity with its presenter, obtained from the provider on each injectMembers
 * call and handed to the base activity's injector, which sets the inherited mPresenter field.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.RedeemRecordListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RedeemListActivity_MembersInjector implements MembersInjector<RedeemListActivity> {
  private final Provider<RedeemRecordListPresenter> mPresenterProvider;

  public RedeemListActivity_MembersInjector(Provider<RedeemRecordListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RedeemListActivity> create(
      Provider<RedeemRecordListPresenter> mPresenterProvider) {
    return new RedeemListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RedeemListActivity instance) {
    // Injection happens in setupActivityComponent; any mPresenter null check in the activity only
    // matters if this never runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
