/*
 * Supplies PhotoHouseholdFragment's presenter through BaseFragment_MembersInjector, taking it from
 * the provider each time injectMembers runs.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidUploadInfoPresenter;

import javax.inject.Provider;

public final class PhotoHouseholdFragment_MembersInjector
  implements MembersInjector<PhotoHouseholdFragment>
{
  private final Provider<BidUploadInfoPresenter> mPresenterProvider;
  
  public PhotoHouseholdFragment_MembersInjector(Provider<BidUploadInfoPresenter> mPresenterProvider)
  {
    this.mPresenterProvider = mPresenterProvider;
  }
  
  public static MembersInjector<PhotoHouseholdFragment> create(Provider<BidUploadInfoPresenter> mPresenterProvider)
  {
    return new PhotoHouseholdFragment_MembersInjector(mPresenterProvider);
  }
  
  public void injectMembers(PhotoHouseholdFragment fragment)
  {
    // Delegates to the base class injector, so the presenter ends up in the mPresenter field that
    // the fragment's click handler checks.
    BaseFragment_MembersInjector.injectMPresenter(fragment, mPresenterProvider.get());
  }
}
