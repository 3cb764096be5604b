/*
 * Dagger members injector for CardBidListActivity. Each injectMembers call takes a
 * BidRecordListPresenter from the provider and stores it in the activity's mPresenter through the
 * base activity's injector.
 */
package com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.cardbid;

import dagger.MembersInjector;

import com.tordevia.xiangyangtravel.mvp.presenter.travelsub.cardbid.BidRecordListPresenter;

import javax.inject.Provider;

public final class CardBidListActivity_MembersInjector implements MembersInjector<CardBidListActivity> {
  private final Provider<BidRecordListPresenter> mPresenterProvider;

  public CardBidListActivity_MembersInjector(Provider<BidRecordListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardBidListActivity> create(
      Provider<BidRecordListPresenter> mPresenterProvider) {
    return new CardBidListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardBidListActivity instance) {
    // The provider is asked once per injection.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
