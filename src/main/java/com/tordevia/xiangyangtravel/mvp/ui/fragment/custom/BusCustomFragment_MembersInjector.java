/*
 * Injects the presenter into a BusCustomFragment. create wraps a Provider of BusCustomPresenter.
 * On each call, injectMembers gets a presenter from that provider and stores it in mPresenter
 * through BaseFragment_MembersInjector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.custom;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.custom.BusCustomPresenter;

import javax.inject.Provider;

public final class BusCustomFragment_MembersInjector implements MembersInjector<BusCustomFragment> {
  private final Provider<BusCustomPresenter> mPresenterProvider;

  public BusCustomFragment_MembersInjector(Provider<BusCustomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusCustomFragment> create(
      Provider<BusCustomPresenter> mPresenterProvider) {
    return new BusCustomFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusCustomFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
