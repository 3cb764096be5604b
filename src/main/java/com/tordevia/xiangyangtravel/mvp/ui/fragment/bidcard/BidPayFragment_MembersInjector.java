/*
 * Supplies this screen's presenter. The provider given at construction or through create is asked
 * for a BidPayPresenter on each injectMembers call, and the base-fragment injector stores it as
 * mPresenter. Every presenter call in the fragment checks mPresenter for null first.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidPayPresenter;

import javax.inject.Provider;

public final class BidPayFragment_MembersInjector implements MembersInjector<BidPayFragment> {
  private final Provider<BidPayPresenter> mPresenterProvider;

  public BidPayFragment_MembersInjector(Provider<BidPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BidPayFragment> create(
      Provider<BidPayPresenter> mPresenterProvider) {
    return new BidPayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BidPayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
