/*
 * Injects SetLoginPwdActivity's presenter: on each injectMembers call it takes a presenter from
 * the stored Provider and passes it on to BaseActivity_MembersInjector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.SetLoginPwdPresenter;

import javax.inject.Provider;

public final class SetLoginPwdActivity_MembersInjector implements MembersInjector<SetLoginPwdActivity> {
  /**
   * Whether get() returns a fresh or a shared presenter depends on how the binding is scoped in
   * the component.
   */
  private final Provider<SetLoginPwdPresenter> mPresenterProvider;

  public SetLoginPwdActivity_MembersInjector(Provider<SetLoginPwdPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Does the same as the constructor but is typed as MembersInjector.
   */
  public static MembersInjector<SetLoginPwdActivity> create(
      Provider<SetLoginPwdPresenter> mPresenterProvider) {
    return new SetLoginPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetLoginPwdActivity instance) {
    // The presenter is assigned through BaseActivity_MembersInjector, not by a direct field write.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
