/*
 * Supplies AdvertisementFragment's presenter: injectMembers takes one presenter from the stored
 * provider and passes it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.user.AdvertisementPresenter;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AdvertisementFragment_MembersInjector implements MembersInjector<AdvertisementFragment> {
  private final Provider<AdvertisementPresenter> mPresenterProvider;

  public AdvertisementFragment_MembersInjector(Provider<AdvertisementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdvertisementFragment> create(
      Provider<AdvertisementPresenter> mPresenterProvider) {
    return new AdvertisementFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdvertisementFragment instance) {
    // The provider is queried on each call, so each injected fragment receives whatever the
    // provider returns at that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
