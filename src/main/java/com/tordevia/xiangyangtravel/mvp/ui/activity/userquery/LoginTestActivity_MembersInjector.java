/*
 * Supplies LoginTestActivity with a LoginTestPresenter from a provider, assigned through the base
 * activity's presenter injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.LoginTestPresenter;

import javax.inject.Provider;

public final class LoginTestActivity_MembersInjector implements MembersInjector<LoginTestActivity> {
  private final Provider<LoginTestPresenter> mPresenterProvider;

  public LoginTestActivity_MembersInjector(Provider<LoginTestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginTestActivity> create(
      Provider<LoginTestPresenter> mPresenterProvider) {
      return new LoginTestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginTestActivity instance) {
    // A new get() call is made for every activity instance injected. Whether that returns a fresh
    // presenter or a shared one depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
