package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import b.b_2;

import com.jess.arms.base.c;
import com.tordevia.xiangyangtravel.mvp.presenter.MainPresenter;

import javax.a.a_2;

/**
 * Supplies MainActivity's presenter from the given provider.
 */
public final class MainActivity_MembersInjector implements b_2<MainActivity> {
  private final a_2<MainPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(a_2<MainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2<MainActivity> create(a_2<MainPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The presenter is taken from the provider when injection runs, not when this object is
    // created.
    c.a(instance, mPresenterProvider.get());
  }

}
