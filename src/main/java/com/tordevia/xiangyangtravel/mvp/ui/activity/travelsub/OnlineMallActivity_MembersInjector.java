/*
 * Supplies an OnlineMallActivity with its OnlineMallPresenter. The constructor or create keeps the
 * provider it is given. Each injectMembers call takes one presenter from that provider and passes
 * it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.OnlineMallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineMallActivity_MembersInjector implements MembersInjector<OnlineMallActivity> {
  private final Provider<OnlineMallPresenter> mPresenterProvider;

  public OnlineMallActivity_MembersInjector(Provider<OnlineMallPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OnlineMallActivity> create(Provider<OnlineMallPresenter> mPresenterProvider) {
    return new OnlineMallActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OnlineMallActivity instance) {
    // The provider is asked again on every call, so injecting the same activity twice queries it
    // twice.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
