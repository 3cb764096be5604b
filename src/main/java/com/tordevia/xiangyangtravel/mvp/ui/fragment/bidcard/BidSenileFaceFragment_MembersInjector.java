/*
 * Fills BidSenileFaceFragment's mPresenter through BaseFragment_MembersInjector. The provider
 * passed to the constructor or to the static create factory is asked for a new instance every time
 * injectMembers runs.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidUploadInfoPresenter;

import javax.inject.Provider;

public final class BidSenileFaceFragment_MembersInjector implements
    MembersInjector<BidSenileFaceFragment> {
  private final Provider<BidUploadInfoPresenter> mPresenterProvider;

  public BidSenileFaceFragment_MembersInjector(
      Provider<BidUploadInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BidSenileFaceFragment> create(
      Provider<BidUploadInfoPresenter> mPresenterProvider) {
    return new BidSenileFaceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BidSenileFaceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
