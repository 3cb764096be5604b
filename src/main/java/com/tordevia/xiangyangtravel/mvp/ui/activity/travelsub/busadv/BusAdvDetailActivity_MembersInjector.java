/*
 * Injects a BusAdvDetailActivity by taking one presenter from the provider on each injectMembers
 * call and setting it as the activity's mPresenter through the base activity's injector. create
 * and the constructor only wrap the provider.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.busadv;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.BusAdvPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusAdvDetailActivity_MembersInjector implements MembersInjector<BusAdvDetailActivity> {
  private final Provider<BusAdvPresenter> mPresenterProvider;

  public BusAdvDetailActivity_MembersInjector(Provider<BusAdvPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusAdvDetailActivity> create(Provider<BusAdvPresenter> mPresenterProvider) {
    return new BusAdvDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusAdvDetailActivity instance) {
    // get() runs once per injection, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
