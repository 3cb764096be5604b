/*
 * Supplies SttingActivity with its presenter. create wraps a Provider, and injectMembers asks that
 * provider for a SttingPresenter and passes it to BaseActivity_MembersInjector, which sets the
 * activity's mPresenter. Each injection calls get on the provider again.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.SttingPresenter;

import javax.inject.Provider;

public final class SttingActivity_MembersInjector implements MembersInjector<SttingActivity> {
  private final Provider<SttingPresenter> mPresenterProvider;

  public SttingActivity_MembersInjector(Provider<SttingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SttingActivity> create(Provider<SttingPresenter> mPresenterProvider) {
    return new SttingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SttingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
