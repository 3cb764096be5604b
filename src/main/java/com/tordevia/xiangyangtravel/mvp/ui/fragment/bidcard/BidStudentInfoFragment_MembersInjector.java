/*
 * Injects the fragment's presenter. injectMembers takes one instance from the provider and stores
 * it through the base fragment's presenter injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidCardInfoPresenter;

import javax.inject.Provider;

public final class BidStudentInfoFragment_MembersInjector implements MembersInjector<BidStudentInfoFragment> {
  private final Provider<BidCardInfoPresenter> mPresenterProvider;

  public BidStudentInfoFragment_MembersInjector(Provider<BidCardInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BidStudentInfoFragment> create(Provider<BidCardInfoPresenter> mPresenterProvider) {
    return new BidStudentInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BidStudentInfoFragment instance) {
    // A new get call is made on each injection. Whether the same presenter comes back depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
