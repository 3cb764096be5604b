package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import b.b_2;

import com.jess.arms.base.c;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.RealNamePresenter;

import javax.a.a_2;

public final class RealNameActivity_MembersInjector implements b_2<RealNameActivity> {
  private final a_2<RealNamePresenter> mPresenterProvider;

  public RealNameActivity_MembersInjector(a_2<RealNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2<RealNameActivity> create(a_2<RealNamePresenter> mPresenterProvider) {
    return new RealNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RealNameActivity instance) {
    c.a(instance, mPresenterProvider.get());
  }
}
