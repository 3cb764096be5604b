/*
 * Dagger members injector for NetCarAActivity. It holds a NetCarAPresenter provider and, in
 * injectMembers, takes an instance from it and passes it to BaseActivity_MembersInjector to set as
 * mPresenter; create is a static factory equal to the constructor.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.NetCarAPresenter;

import javax.inject.Provider;

public final class NetCarAActivity_MembersInjector implements MembersInjector<NetCarAActivity> {
  private final Provider<NetCarAPresenter> mPresenterProvider;

  public NetCarAActivity_MembersInjector(Provider<NetCarAPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NetCarAActivity> create(
      Provider<NetCarAPresenter> mPresenterProvider) {
    return new NetCarAActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NetCarAActivity instance) {
    // get() runs once per injection; whether the instance is shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
