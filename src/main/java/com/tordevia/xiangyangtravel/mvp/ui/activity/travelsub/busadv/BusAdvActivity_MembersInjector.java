/*
 * Injects a BusAdvActivity by taking one presenter from the provider on each injectMembers call
 * and assigning it to the activity's mPresenter through the base activity's injector. create and
 * the constructor only wrap the provider.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.busadv;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.BusAdvPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusAdvActivity_MembersInjector implements MembersInjector<BusAdvActivity> {
  private final Provider<BusAdvPresenter> mPresenterProvider;

  public BusAdvActivity_MembersInjector(Provider<BusAdvPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusAdvActivity> create(Provider<BusAdvPresenter> mPresenterProvider) {
    return new BusAdvActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusAdvActivity instance) {
    // get() runs once per injection, so whether two activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
