/*
 * Dagger members injector for UnUsedCouponFragment. It keeps the presenter provider given to
 * create or the constructor, and injectMembers takes one presenter from it per call and sets it as
 * mPresenter through the base-fragment injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.coupon;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.UserCouponPresenter;

import javax.inject.Provider;

public final class UnUsedCouponFragment_MembersInjector implements MembersInjector<UnUsedCouponFragment> {
  private final Provider<UserCouponPresenter> mPresenterProvider;

  public UnUsedCouponFragment_MembersInjector(Provider<UserCouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UnUsedCouponFragment> create(
      Provider<UserCouponPresenter> mPresenterProvider) {
    return new UnUsedCouponFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UnUsedCouponFragment instance) {
    // The provider is asked again on every injection, so its scoping decides whether fragments
    // share a presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
