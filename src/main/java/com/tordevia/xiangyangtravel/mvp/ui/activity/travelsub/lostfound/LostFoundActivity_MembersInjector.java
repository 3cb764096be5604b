/*
 * Fills LostFoundActivity's presenter. On each injectMembers call the stored provider supplies a
 * LostFoundPresenter, and BaseActivity_MembersInjector writes it into the activity's mPresenter
 * field.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.lostfound;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.LostFoundPresenter;

import javax.inject.Provider;

public final class LostFoundActivity_MembersInjector implements MembersInjector<LostFoundActivity> {
  private final Provider<LostFoundPresenter> mPresenterProvider;

  public LostFoundActivity_MembersInjector(Provider<LostFoundPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LostFoundActivity> create(
      Provider<LostFoundPresenter> mPresenterProvider) {
    return new LostFoundActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LostFoundActivity instance) {
    // get() runs on every injection, so reuse of one presenter depends only on the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
