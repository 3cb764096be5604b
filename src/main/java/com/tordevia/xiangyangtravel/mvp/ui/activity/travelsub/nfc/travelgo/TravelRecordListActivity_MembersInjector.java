/*
 * Implements Dagger's MembersInjector for TravelRecordListActivity. It holds a Provider of
 * TravelRecordPresenter, and on each injectMembers call it takes one presenter from the provider
 * and passes it to the base activity's presenter setter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.travelgo.TravelRecordPresenter;

import javax.inject.Provider;

public final class TravelRecordListActivity_MembersInjector implements MembersInjector<TravelRecordListActivity> {
  private final Provider<TravelRecordPresenter> mPresenterProvider;

  public TravelRecordListActivity_MembersInjector(Provider<TravelRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<TravelRecordListActivity> create(Provider<TravelRecordPresenter> mPresenterProvider) {
    return new TravelRecordListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TravelRecordListActivity instance) {
    // Calls get() on every injection, so each activity gets whatever instance the provider's scope
    // yields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
