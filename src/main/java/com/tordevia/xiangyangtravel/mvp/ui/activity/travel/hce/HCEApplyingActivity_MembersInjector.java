/*
 * Gives HCEApplyingActivity its presenter. The provider passed in at creation is kept, and each
 * injectMembers call takes a presenter from it and hands it to the BaseActivity injector to set
 * mPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travel.hce.HCEPresenter;

import javax.inject.Provider;

public final class HCEApplyingActivity_MembersInjector implements MembersInjector<HCEApplyingActivity> {
  private final Provider<HCEPresenter> mPresenterProvider;

  /**
   * The provider is stored here and not resolved until injectMembers runs.
   */
  public HCEApplyingActivity_MembersInjector(Provider<HCEPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HCEApplyingActivity> create(
      Provider<HCEPresenter> mPresenterProvider) {
    return new HCEApplyingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HCEApplyingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
