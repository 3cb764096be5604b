/*
 * Gives WelComeActivity its presenter: injectMembers asks the provider for a WelComePresenter and
 * passes it to BaseActivity's injector to set on the instance. The provider is asked on every
 * call, so whether instances are shared depends on the provider.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.WelComePresenter;

import javax.inject.Provider;

public final class WelComeActivity_MembersInjector implements MembersInjector<WelComeActivity> {
  private final Provider<WelComePresenter> mPresenterProvider;

  public WelComeActivity_MembersInjector(Provider<WelComePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as the constructor, as a static factory.
   */
  public static MembersInjector<WelComeActivity> create(
      Provider<WelComePresenter> mPresenterProvider) {
    return new WelComeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WelComeActivity instance) {
    // The provider's get runs before the instance is set.
    BaseActivity_MembersInjector.injectMPresenter(
        instance,
        mPresenterProvider.get());
  }
}
