/*
 * Supplies a BusLineDetailActivity with its presenter: each injectMembers call takes a presenter
 * from the provider and passes it to the base activity injector, which stores it on the instance.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.busquery;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.BusLineInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusLineDetailActivity_MembersInjector implements MembersInjector<BusLineDetailActivity> {
  private final Provider<BusLineInfoPresenter> mPresenterProvider;

  public BusLineDetailActivity_MembersInjector(
      Provider<BusLineInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusLineDetailActivity> create(
      Provider<BusLineInfoPresenter> mPresenterProvider) {
    return new BusLineDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusLineDetailActivity instance) {
    // get() runs on every injection, so whether activities share one presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
