/*
 * Injects the photo fragment's presenter through Dagger. create keeps a Provider of
 * BidUploadInfoPresenter, and injectMembers takes one instance from it and stores it in the
 * fragment through the base fragment's injector, before the fragment's initData can use
 * mPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidUploadInfoPresenter;

import javax.inject.Provider;

public final class BidSenilePhotoFragment_MembersInjector implements MembersInjector<BidSenilePhotoFragment> {
  private final Provider<BidUploadInfoPresenter> mPresenterProvider;

  public BidSenilePhotoFragment_MembersInjector(
      Provider<BidUploadInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BidSenilePhotoFragment> create(
      Provider<BidUploadInfoPresenter> mPresenterProvider) {
    return new BidSenilePhotoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BidSenilePhotoFragment instance) {
    // A new get call is made for each injected fragment, so the provider's scope decides whether
    // different fragments share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
