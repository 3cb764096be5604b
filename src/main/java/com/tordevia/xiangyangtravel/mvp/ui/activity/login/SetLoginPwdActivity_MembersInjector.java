/*
 * Dagger members injector that fills SetLoginPwdActivity's presenter field from a provider.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.login;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.user.SetLoginPwdPresenter;

import javax.inject.Provider;

public final class SetLoginPwdActivity_MembersInjector
    implements MembersInjector<SetLoginPwdActivity> {
  private final Provider<SetLoginPwdPresenter> mPresenterProvider;

  public SetLoginPwdActivity_MembersInjector(Provider<SetLoginPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetLoginPwdActivity> create(
      Provider<SetLoginPwdPresenter> mPresenterProvider) {
    return new SetLoginPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetLoginPwdActivity instance) {
    // Each injection asks the provider for a presenter and stores it through BaseActivity's
    // injector into mPresenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
