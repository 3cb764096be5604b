/*
 * Supplies BusNumberMapActivity with its presenter. injectMembers takes a value from the provider
 * on each call and stores it through BaseActivity's injector, so whether the instance is shared
 * depends on the provider. create is a static factory for the same constructor.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.toolsbox;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.busquery.RefreshBusLineInfoPresenter;

import javax.inject.Provider;

public final class BusNumberMapActivity_MembersInjector implements MembersInjector<BusNumberMapActivity> {
  private final Provider<RefreshBusLineInfoPresenter> mPresenterProvider;

  public BusNumberMapActivity_MembersInjector(
      Provider<RefreshBusLineInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusNumberMapActivity> create(
      Provider<RefreshBusLineInfoPresenter> mPresenterProvider) {
    return new BusNumberMapActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusNumberMapActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
