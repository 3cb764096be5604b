/*
 * Injects OneWayRecordsActivity by taking a OneWayTicketPresenter from the provider and setting it
 * as the activity's mPresenter through the BaseActivity injector; create wraps the constructor.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.OneWayTicketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneWayRecordsActivity_MembersInjector implements MembersInjector<OneWayRecordsActivity> {
  private final Provider<OneWayTicketPresenter> mPresenterProvider;

  public OneWayRecordsActivity_MembersInjector(Provider<OneWayTicketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OneWayRecordsActivity> create(Provider<OneWayTicketPresenter> mPresenterProvider) {
    return new OneWayRecordsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OneWayRecordsActivity instance) {
    // The provider is asked on every injection, not once at construction.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
