/*
 * Supplies ShotProtocolActivity with its presenter: it holds a provider, and each call to
 * injectMembers takes one instance from it and passes it to the base activity's presenter
 * injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.snapshot;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.SnapShotProPresenter;

import javax.inject.Provider;

public final class ShotProtocolActivity_MembersInjector implements MembersInjector<ShotProtocolActivity> {
  private final Provider<SnapShotProPresenter> mPresenterProvider;

  public ShotProtocolActivity_MembersInjector(Provider<SnapShotProPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShotProtocolActivity> create(
      Provider<SnapShotProPresenter> mPresenterProvider) {
    return new ShotProtocolActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShotProtocolActivity instance) {
    // get() is called once per injection, so whether the activity receives a new or a shared
    // presenter depends on the provider's scope.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
