/*
 * Dagger members injector for UpdateLoginPwdActivity. It keeps a Provider for the presenter, and
 * each injectMembers call takes one instance from it and sets the activity's mPresenter through
 * BaseActivity_MembersInjector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.UpdateLoginPwdPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UpdateLoginPwdActivity_MembersInjector implements MembersInjector<UpdateLoginPwdActivity> {
  private final Provider<UpdateLoginPwdPresenter> mPresenterProvider;

  public UpdateLoginPwdActivity_MembersInjector(Provider<UpdateLoginPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateLoginPwdActivity> create(
      Provider<UpdateLoginPwdPresenter> mPresenterProvider) {
    return new UpdateLoginPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateLoginPwdActivity instance) {
    // Calls get() once per injection, so the Provider's scope decides whether instances are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
