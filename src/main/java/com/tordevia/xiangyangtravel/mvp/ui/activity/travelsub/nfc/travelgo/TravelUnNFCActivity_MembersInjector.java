/*
 * Implements Dagger's MembersInjector for TravelUnNFCActivity. It holds a Provider of
 * TravelGoTopUpPresenter, and on each injectMembers call it takes one presenter from the provider
 * and passes it to the base activity's presenter setter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.nfc.travelgo;

import dagger.MembersInjector;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.nfc.travelgo.TravelGoTopUpPresenter;

import javax.inject.Provider;

public final class TravelUnNFCActivity_MembersInjector implements MembersInjector<TravelUnNFCActivity> {
  private final Provider<TravelGoTopUpPresenter> mPresenterProvider;

  public TravelUnNFCActivity_MembersInjector(Provider<TravelGoTopUpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<TravelUnNFCActivity> create(Provider<TravelGoTopUpPresenter> mPresenterProvider) {
    return new TravelUnNFCActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TravelUnNFCActivity instance) {
    // Calls get() on every injection, so each activity gets whatever instance the provider's scope
    // yields.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
