/*
 * Fills DriveSchoolActivity's presenter. The provider given at construction supplies a
 * DriveSchoolPresenter on each injectMembers call, and BaseActivity_MembersInjector stores it in
 * the activity's mPresenter field.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.driveschool;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.DriveSchoolPresenter;

import javax.inject.Provider;

public final class DriveSchoolActivity_MembersInjector implements MembersInjector<DriveSchoolActivity> {
  private final Provider<DriveSchoolPresenter> mPresenterProvider;

  public DriveSchoolActivity_MembersInjector(Provider<DriveSchoolPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DriveSchoolActivity> create(
      Provider<DriveSchoolPresenter> mPresenterProvider) {
    return new DriveSchoolActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DriveSchoolActivity instance) {
    // get() is called on every injection, so the provider alone decides whether the same presenter
    // is reused.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
