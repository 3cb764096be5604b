/*
 * Dagger members injector for UpdatePayPwdActivity. It holds the presenter Provider, and on each
 * injectMembers call it gets one instance and assigns it to the activity's mPresenter through
 * BaseActivity_MembersInjector. create is a static shortcut for the constructor.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.usercenter.account;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.UpdatePayPwdPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UpdatePayPwdActivity_MembersInjector implements MembersInjector<UpdatePayPwdActivity> {
  private final Provider<UpdatePayPwdPresenter> mPresenterProvider;

  public UpdatePayPwdActivity_MembersInjector(Provider<UpdatePayPwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdatePayPwdActivity> create(
      Provider<UpdatePayPwdPresenter> mPresenterProvider) {
    return new UpdatePayPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdatePayPwdActivity instance) {
    // One get() per injected activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
