/*
 * Gives HCESuccessActivity its presenter. The provider passed in at creation is kept, and each
 * injectMembers call takes a presenter from it and hands it to the BaseActivity injector, which
 * sets mPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travel.hce.HCEPresenter;

import javax.inject.Provider;

public final class HCESuccessActivity_MembersInjector implements MembersInjector<HCESuccessActivity> {
  private final Provider<HCEPresenter> mPresenterProvider;

  public HCESuccessActivity_MembersInjector(Provider<HCEPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HCESuccessActivity> create(
      Provider<HCEPresenter> mPresenterProvider) {
    return new HCESuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HCESuccessActivity instance) {
    // Runs whenever the component's inject is called from setupActivityComponent.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
