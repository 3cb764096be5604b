/*
 * Supplies InteIncomeFragment with its presenter: it keeps a Provider and, on each injectMembers
 * call, takes a presenter from it and assigns it through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.integral;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.InteRecordListPresenter;

import javax.inject.Provider;

public final class InteIncomeFragment_MembersInjector implements MembersInjector<InteIncomeFragment> {
  private final Provider<InteRecordListPresenter> mPresenterProvider;

  public InteIncomeFragment_MembersInjector(Provider<InteRecordListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static MembersInjector<InteIncomeFragment> create(
      Provider<InteRecordListPresenter> mPresenterProvider) {
    return new InteIncomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InteIncomeFragment instance) {
    // get runs on every injection, so whether fragments share one presenter depends on how the
    // provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
