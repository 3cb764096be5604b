/*
 * Delivers the presenter to the senile info fragment through Dagger. create wraps a Provider of
 * BidUploadInfoPresenter, and injectMembers takes one presenter from that provider and passes it
 * to the base fragment's injector, which sets the fragment's mPresenter.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidUploadInfoPresenter;

import javax.inject.Provider;

public final class BidSenileInfoFragment_MembersInjector implements MembersInjector<BidSenileInfoFragment> {
  private final Provider<BidUploadInfoPresenter> mPresenterProvider;

  public BidSenileInfoFragment_MembersInjector(Provider<BidUploadInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BidSenileInfoFragment> create(
      Provider<BidUploadInfoPresenter> mPresenterProvider) {
    return new BidSenileInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BidSenileInfoFragment instance) {
    // The provider is asked again on every call, so whether each fragment gets a new presenter or
    // a shared one depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
