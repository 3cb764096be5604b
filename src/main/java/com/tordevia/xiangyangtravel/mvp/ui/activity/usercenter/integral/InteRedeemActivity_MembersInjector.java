package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.integral;

import a.b;

import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.InteRedeemPresenter;

import javax.a.a_2;

/**
 * Supplies InteRedeemActivity's presenter. Each injectMembers call takes a value from
 * mPresenterProvider and passes it, with the activity, to com.jess.arms.base.b.a.
 */
public final class InteRedeemActivity_MembersInjector implements b<InteRedeemActivity> {
  private final a_2<InteRedeemPresenter> mPresenterProvider;

  public InteRedeemActivity_MembersInjector(a_2<InteRedeemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b<InteRedeemActivity> create(
      a_2<InteRedeemPresenter> mPresenterProvider) {
    return new InteRedeemActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InteRedeemActivity instance) {
    com.jess.arms.base.b.a(instance, mPresenterProvider.get());
  }
}
