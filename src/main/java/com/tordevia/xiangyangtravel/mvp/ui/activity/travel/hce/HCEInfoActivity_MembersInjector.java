/*
 * Gives HCEInfoActivity its presenter. The provider passed in at creation is kept, and each
 * injectMembers call takes a presenter from it and passes it to the BaseActivity injector, which
 * sets mPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travel.hce;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travel.hce.HCEPresenter;

import javax.inject.Provider;

public final class HCEInfoActivity_MembersInjector implements MembersInjector<HCEInfoActivity> {
  private final Provider<HCEPresenter> mPresenterProvider;

  public HCEInfoActivity_MembersInjector(Provider<HCEPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HCEInfoActivity> create(Provider<HCEPresenter> mPresenterProvider) {
    return new HCEInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HCEInfoActivity instance) {
    // Runs on each injection, when setupActivityComponent calls inject on the built component.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
