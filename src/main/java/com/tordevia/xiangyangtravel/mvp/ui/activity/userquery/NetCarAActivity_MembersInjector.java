package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import b.b_2;

import com.jess.arms.base.c;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.NetCarAPresenter;

import javax.a.a_2;

public final class NetCarAActivity_MembersInjector implements b_2<NetCarAActivity> {
  private final a_2<NetCarAPresenter> mPresenterProvider;

  public NetCarAActivity_MembersInjector(a_2<NetCarAPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2<NetCarAActivity> create(
      a_2<NetCarAPresenter> mPresenterProvider) {
    return new NetCarAActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NetCarAActivity instance) {
    c.a(instance, mPresenterProvider.get());
  }
}
