package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import b.b_2;

import com.jess.arms.base.c;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.WelComePresenter;

import javax.a.a_2;

public final class WelComeActivity_MembersInjector implements b_2<WelComeActivity> {
  private final a_2<WelComePresenter> mPresenterProvider;

  public WelComeActivity_MembersInjector(a_2<WelComePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2<WelComeActivity> create(
      a_2<WelComePresenter> mPresenterProvider) {
    return new WelComeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WelComeActivity instance) {
    c.a(
        instance,
        mPresenterProvider.get());
  }
}
