/*
 * Gives a BusSectionActivity its presenter. It holds a Provider, and each injectMembers call takes
 * one instance from it and passes it to BaseActivity's injector, which stores it as mPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.busquery;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.busquery.BusSectionInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusSectionActivity_MembersInjector implements MembersInjector<BusSectionActivity> {
  private final Provider<BusSectionInfoPresenter> mPresenterProvider;

  public BusSectionActivity_MembersInjector(Provider<BusSectionInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BusSectionActivity> create(
      Provider<BusSectionInfoPresenter> mPresenterProvider) {
    return new BusSectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BusSectionActivity instance) {
    // Calls get() on every injection; whether the presenter is shared or new depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
