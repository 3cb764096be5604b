package com.tordevia.xiangyangtravel.mvp.ui.fragment;

import b.b_2;

import com.jess.arms.base.e;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.NetCarPresenter;

import javax.a.a_2;

/**
 * Injects the presenter into a NetCarFragment through the base class helper.
 */
public final class NetCarFragment_MembersInjector implements b_2<NetCarFragment> {
  private final a_2<NetCarPresenter> mPresenterProvider;

  public NetCarFragment_MembersInjector(a_2<NetCarPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b_2<NetCarFragment> create(a_2<NetCarPresenter> mPresenterProvider) {
    return new NetCarFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NetCarFragment instance) {
    // get() runs on every injection. Whether that yields a new presenter depends on the provider's
    // scope.
    e.a(instance, mPresenterProvider.get());
  }
}
