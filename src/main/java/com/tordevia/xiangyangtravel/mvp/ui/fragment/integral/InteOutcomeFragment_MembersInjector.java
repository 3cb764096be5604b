/*
 * Gives InteOutcomeFragment its presenter: a Provider is stored at construction, and each
 * injectMembers call fetches a presenter from it and assigns it via
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.integral;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.integral.InteRecordListPresenter;

import javax.inject.Provider;

public final class InteOutcomeFragment_MembersInjector implements MembersInjector<InteOutcomeFragment> {
  private final Provider<InteRecordListPresenter> mPresenterProvider;

  public InteOutcomeFragment_MembersInjector(Provider<InteRecordListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that simply wraps the constructor.
   */
  public static MembersInjector<InteOutcomeFragment> create(
      Provider<InteRecordListPresenter> mPresenterProvider) {
    return new InteOutcomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InteOutcomeFragment instance) {
    // A presenter is requested from the provider on each call; sharing between fragments depends
    // on the provider's binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
