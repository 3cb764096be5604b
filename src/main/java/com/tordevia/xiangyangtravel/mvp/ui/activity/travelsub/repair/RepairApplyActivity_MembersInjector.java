/*
 * Injects a RepairApplyActivity by taking a presenter from the stored Provider and handing it to
 * BaseActivity's presenter injector, which sets it on the activity.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.repair;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.repair.RepairRecordsPresenter;

import javax.inject.Provider;

public final class RepairApplyActivity_MembersInjector implements MembersInjector<RepairApplyActivity> {
  private final Provider<RepairRecordsPresenter> mPresenterProvider;

  public RepairApplyActivity_MembersInjector(Provider<RepairRecordsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RepairApplyActivity> create(
      Provider<RepairRecordsPresenter> mPresenterProvider) {
    return new RepairApplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RepairApplyActivity instance) {
    // Calls mPresenterProvider.get() once per injection; the provider decides whether that returns
    // a new or a shared presenter.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
