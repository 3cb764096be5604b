/*
 * Supplies OnlineAccountActivity with its presenter. Each injectMembers call takes one get()
 * result from the stored Provider of OnlineAccountPresenter and passes it to the BaseActivity
 * injector helper, which sets the activity's presenter. The static create factory builds the same
 * injector as the constructor.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.balance;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.user.account.OnlineAccountPresenter;

import javax.inject.Provider;

public final class OnlineAccountActivity_MembersInjector implements MembersInjector<OnlineAccountActivity> {
  private final Provider<OnlineAccountPresenter> mPresenterProvider;

  public OnlineAccountActivity_MembersInjector(Provider<OnlineAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnlineAccountActivity> create(Provider<OnlineAccountPresenter> mPresenterProvider) {
    return new OnlineAccountActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnlineAccountActivity instance) {
    // get() is called once per injectMembers call, and its result goes with the activity to
    // com.jess.arms.base.BaseActivity_MembersInjector.a.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
