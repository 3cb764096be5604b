package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import b.b_2;

import com.jess.arms.base.c;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.RegisterPresenter;

import javax.a.a_2;

public final class RegisterActivity_MembersInjector implements b_2<RegisterActivity> {
  private final a_2<RegisterPresenter> mPresenterProvider;

  public RegisterActivity_MembersInjector(a_2<RegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2<RegisterActivity> create(a_2<RegisterPresenter> mPresenterProvider) {
    return new RegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    c.a(instance, mPresenterProvider.get());
  }
}
