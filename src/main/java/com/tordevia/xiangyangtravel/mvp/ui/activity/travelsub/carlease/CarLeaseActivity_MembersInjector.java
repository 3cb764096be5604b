/*
 * Dagger members injector that gives a CarLeaseActivity its presenter: each injectMembers call
 * asks the provider for a presenter and stores it through BaseActivity's own injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.carlease;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.CarLeasePresenter;

import javax.inject.Provider;

public final class CarLeaseActivity_MembersInjector implements MembersInjector<CarLeaseActivity> {
  private final Provider<CarLeasePresenter> mPresenterProvider;

  public CarLeaseActivity_MembersInjector(Provider<CarLeasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that wraps the given provider in a new injector.
   */
  public static MembersInjector<CarLeaseActivity> create(
      Provider<CarLeasePresenter> mPresenterProvider) {
    return new CarLeaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarLeaseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
