/*
 * Fills BidPhotoFragment's mPresenter through BaseFragment_MembersInjector. The provider given to
 * the constructor or to the static create factory is asked for an instance on every injectMembers
 * call.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidUploadInfoPresenter;

import javax.inject.Provider;

public final class BidPhotoFragment_MembersInjector implements MembersInjector<BidPhotoFragment> {
  private final Provider<BidUploadInfoPresenter> mPresenterProvider;

  public BidPhotoFragment_MembersInjector(
      Provider<BidUploadInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BidPhotoFragment> create(
      Provider<BidUploadInfoPresenter> mPresenterProvider) {
    return new BidPhotoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BidPhotoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
