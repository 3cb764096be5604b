/*
 * Dagger members injector for UsedCouponFragment. create and the constructor keep the presenter
 * provider, and injectMembers draws one presenter from it each call and sets it as mPresenter
 * through the base-fragment injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.coupon;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.UserCouponPresenter;

import javax.inject.Provider;

public final class UsedCouponFragment_MembersInjector implements MembersInjector<UsedCouponFragment> {
  private final Provider<UserCouponPresenter> mPresenterProvider;

  public UsedCouponFragment_MembersInjector(Provider<UserCouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UsedCouponFragment> create(
      Provider<UserCouponPresenter> mPresenterProvider) {
    return new UsedCouponFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UsedCouponFragment instance) {
    // The provider is consulted on every injection, so its scope decides whether the presenter is
    // shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
