/*
 * Puts the presenter into the fragment's mPresenter field through BaseFragment_MembersInjector,
 * asking the provider for a value on each injectMembers call.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidUploadInfoPresenter;

import javax.inject.Provider;

public final class PhotoIDCardFragment_MembersInjector implements MembersInjector<PhotoIDCardFragment> {
  /**
   * Supplies the presenter that injectMembers hands to the fragment.
   */
  private final Provider<BidUploadInfoPresenter> mPresenterProvider;

  public PhotoIDCardFragment_MembersInjector(Provider<BidUploadInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PhotoIDCardFragment> create(
      Provider<BidUploadInfoPresenter> mPresenterProvider) {
    return new PhotoIDCardFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PhotoIDCardFragment instance) {
    // Writes into the field the base fragment declares; calling it again replaces the earlier
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
