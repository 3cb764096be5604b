/*
 * Dagger members injector that fills ExpiredCouponFragment's mPresenter. create and the
 * constructor only keep the provider, and each injectMembers call takes a presenter from it and
 * passes that presenter to the base-fragment injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.coupon;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.UserCouponPresenter;

import javax.inject.Provider;

public final class ExpiredCouponFragment_MembersInjector implements MembersInjector<ExpiredCouponFragment> {
  private final Provider<UserCouponPresenter> mPresenterProvider;

  public ExpiredCouponFragment_MembersInjector(Provider<UserCouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpiredCouponFragment> create(
      Provider<UserCouponPresenter> mPresenterProvider) {
    return new ExpiredCouponFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpiredCouponFragment instance) {
    // get() is called once per injection, so what the provider returns decides which presenter the
    // fragment holds.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
