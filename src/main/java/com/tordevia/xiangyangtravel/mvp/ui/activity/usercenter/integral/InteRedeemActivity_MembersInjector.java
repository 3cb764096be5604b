/*
 * Injects InteRedeemActivity's presenter. create wraps a provider, and each injectMembers call
 * takes a value from it and passes that value, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.InteRedeemPresenter;

import javax.inject.Provider;

/**
 * Supplies InteRedeemActivity's presenter. Each injectMembers call takes a value from
 * mPresenterProvider and passes it, with the activity, to com.jess.arms.base.BaseActivity_MembersInjector.a.
 */
public final class InteRedeemActivity_MembersInjector implements MembersInjector<InteRedeemActivity> {
  /**
   * Asked for a presenter once per injectMembers call.
   */
  private final Provider<InteRedeemPresenter> mPresenterProvider;

  public InteRedeemActivity_MembersInjector(Provider<InteRedeemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InteRedeemActivity> create(
      Provider<InteRedeemPresenter> mPresenterProvider) {
    return new InteRedeemActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InteRedeemActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
