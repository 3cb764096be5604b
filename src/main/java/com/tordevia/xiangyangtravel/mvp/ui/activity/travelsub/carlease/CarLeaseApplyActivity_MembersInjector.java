/*
 * Supplies CarLeaseApplyActivity with its presenter. create wraps a presenter provider. Each
 * injectMembers call asks the provider for a presenter and stores it in the activity's mPresenter
 * through BaseActivity's injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.carlease;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.CarLeasePresenter;

import javax.inject.Provider;

public final class CarLeaseApplyActivity_MembersInjector
    implements MembersInjector<CarLeaseApplyActivity> {
  private final Provider<CarLeasePresenter> mPresenterProvider;

  public CarLeaseApplyActivity_MembersInjector(Provider<CarLeasePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CarLeaseApplyActivity> create(
      Provider<CarLeasePresenter> mPresenterProvider) {
    return new CarLeaseApplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CarLeaseApplyActivity instance) {
    // Setting mPresenter here is what makes the presenter calls in onViewClicked reachable.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
