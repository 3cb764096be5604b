/*
 * Supplies SchoolSearchActivity's presenter. injectMembers pulls one from the provider and passes
 * it to the base activity's injector, which sets mPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidSchoolInfoPresenter;

import javax.inject.Provider;

public final class SchoolSearchActivity_MembersInjector implements MembersInjector<SchoolSearchActivity> {
  private final Provider<BidSchoolInfoPresenter> mPresenterProvider;

  public SchoolSearchActivity_MembersInjector(
      Provider<BidSchoolInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SchoolSearchActivity> create(
      Provider<BidSchoolInfoPresenter> mPresenterProvider) {
    return new SchoolSearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SchoolSearchActivity instance) {
    // Calls get on every injection; whether that returns a new instance depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
