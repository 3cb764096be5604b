/*
 * Gives GuideActivity its presenter: injectMembers asks the provider for a GuidePresenter and
 * stores it in the base activity's mPresenter field.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.login;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.GuidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<GuidePresenter> mPresenterProvider;

  public GuideActivity_MembersInjector(Provider<GuidePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GuideActivity> create(Provider<GuidePresenter> mPresenterProvider) {
    return new GuideActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    // The provider is queried on each call, so injecting twice may replace the presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
