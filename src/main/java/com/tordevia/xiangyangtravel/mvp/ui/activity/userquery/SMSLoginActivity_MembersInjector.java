/*
 * Injects SMSLoginActivity's presenter: each injectMembers call takes a presenter from the stored
 * Provider and passes it on to BaseActivity_MembersInjector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.userquery;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.userquery.SMSLoginPresenter;

import javax.inject.Provider;

public final class SMSLoginActivity_MembersInjector implements MembersInjector<SMSLoginActivity> {
  /**
   * Whether get() returns a fresh or a shared presenter depends on how the binding is scoped in
   * the component.
   */
  private final Provider<SMSLoginPresenter> mPresenterProvider;

  public SMSLoginActivity_MembersInjector(Provider<SMSLoginPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<SMSLoginActivity> create(
      Provider<SMSLoginPresenter> mPresenterProvider) {
    return new SMSLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SMSLoginActivity instance) {
    // The presenter is assigned through BaseActivity_MembersInjector, not by a direct field write.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
