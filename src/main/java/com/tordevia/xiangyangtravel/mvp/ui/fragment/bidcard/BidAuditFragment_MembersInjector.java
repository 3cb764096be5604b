/*
 * Dagger members injector for BidAuditFragment. injectMembers pulls a BidUploadInfoPresenter from
 * the stored provider and passes it to BaseFragment_MembersInjector, which places it in the
 * fragment's mPresenter field. create is a static factory equivalent to the constructor.
 */
package com.tordevia.xiangyangtravel.mvp.ui.fragment.bidcard;

import dagger.MembersInjector;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidUploadInfoPresenter;

import javax.inject.Provider;

public final class BidAuditFragment_MembersInjector
    implements MembersInjector<BidAuditFragment> {
  private final Provider<BidUploadInfoPresenter> mPresenterProvider;

  public BidAuditFragment_MembersInjector(Provider<BidUploadInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BidAuditFragment> create(
      Provider<BidUploadInfoPresenter> mPresenterProvider) {
    return new BidAuditFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BidAuditFragment instance) {
    // The provider is consulted afresh on every injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
