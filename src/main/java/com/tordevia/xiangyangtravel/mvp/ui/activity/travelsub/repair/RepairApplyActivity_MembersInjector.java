package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair;

import a.b;

import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.repair.RepairRecordsPresenter;

import javax.a.a_2;

/**
 * Sets the presenter on a RepairApplyActivity. The provider is queried on every injectMembers
 * call, not when this injector is built.
 */
public final class RepairApplyActivity_MembersInjector implements b<RepairApplyActivity> {
  private final a_2<RepairRecordsPresenter> mPresenterProvider;

  public RepairApplyActivity_MembersInjector(a_2<RepairRecordsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static b<RepairApplyActivity> create(
      a_2<RepairRecordsPresenter> mPresenterProvider) {
    return new RepairApplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairApplyActivity instance) {
    com.jess.arms.base.b.a(instance, mPresenterProvider.get());
  }
}
