/*
 * Supplies the fragment's presenter. Each injectMembers call takes a fresh value from the provider
 * and passes it to the base fragment's injector, which assigns mPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidUploadInfoPresenter;

import javax.inject.Provider;

public final class BidMailFragment_MembersInjector implements MembersInjector<BidMailFragment> {
  private final Provider<BidUploadInfoPresenter> mPresenterProvider;

  public BidMailFragment_MembersInjector(Provider<BidUploadInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BidMailFragment> create(
      Provider<BidUploadInfoPresenter> mPresenterProvider) {
    return new BidMailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BidMailFragment instance) {
    // The provider is read once per injection, so the provider decides whether instances share one
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
